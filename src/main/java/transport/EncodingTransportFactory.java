/*
 * Creates an EncodedTransport for a named stream only when the requested encoding is in the
 * supported set. Every transport it creates shares the factory's context and encoder.
 */
package transport;

import java.util.Set;

public final class EncodingTransportFactory implements r6.g_2 {
    public final Set<r6.b_2> supportedEncodings;
    public final EventRecord transportContext;
    public final EventEncoder eventEncoder;

    public EncodingTransportFactory(Set<r6.b_2> encodings, EventRecord context, EventEncoder encoder) {
        this.supportedEncodings = encodings;
        this.transportContext = context;
        this.eventEncoder = encoder;
    }

    @Override
    public <T> r6.f_2<T> a(String str, Class<T> cls, r6.b_2 encoding, r6.e_2<T, byte[]> function) {
        if (this.supportedEncodings.contains(encoding)) {
            return new EncodedTransport<>(this.transportContext, str, encoding, function, this.eventEncoder);
        }
        // Any other encoding fails at once with IllegalArgumentException, and the message lists
        // the supported set.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings}));
    }
}
