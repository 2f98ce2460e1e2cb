/*
 * Empty generic type returned by TransportFactory.newFactory.
 */
package app.event;

public interface Transformer<T> {
}
