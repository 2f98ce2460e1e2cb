/*
 * Caches the first result of a wrapped Provider so that every later get returns the same object.
 * It uses double-checked locking on the volatile instance field, with UNINITIALIZED as the unset
 * marker. After the first successful call, the wrapped provider reference is dropped.
 */
package app.inject;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Object newInstance = provider.get();
                    // provider.get() may re-enter this get on the same thread, because
                    // synchronized is reentrant. If that inner call already stored an instance,
                    // reentrantCheck requires the outer result to be the same object.
                    instance = result = reentrantCheck(instance, newInstance);
                    // If provider.get throws, this line is never reached: instance stays
                    // UNINITIALIZED, provider is kept, and the next call retries.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Example: with currentInstance still UNINITIALIZED, any new value passes. If the inner call
     * stored X and the outer call also got X, X is returned. If the outer call got a different Y,
     * this throws.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isReentrant = (currentInstance != UNINITIALIZED);
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
