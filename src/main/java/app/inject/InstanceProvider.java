/*
 * Wraps one fixed object as a javax.inject Provider, so every get returns that same object.
 */
package app.inject;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
