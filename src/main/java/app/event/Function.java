/*
 * Single-method mapping from one value of type T to a result of type U.
 */
package app.event;

public interface Function<T, U> {
    U apply(T t);
}
