/*
 * Creates a Transformer from a transport name, a payload class, an Encoding and a function that
 * turns payloads into bytes.
 */
package app.event;

public interface TransportFactory {
    <T> Transformer<T> newFactory(String transportName, Class<T> payloadType, Encoding payloadEncoding, Function<T, byte[]> payloadTransform);
}
