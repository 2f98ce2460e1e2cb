/*
 * Declares resolve, which takes a Resolvable, an interface whose get returns T.
 */
package app.exception;

public interface Resolver {
    <T> T resolve(Resolvable<T> resolvable);

    interface Resolvable<T> {
        T get();
    }
}
