// Stand-in for the Crashlytics holder of the native component once it becomes available.
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>(null);
}
