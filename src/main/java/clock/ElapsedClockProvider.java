/*
 * Injection provider that returns a new ElapsedClock on every get(), with one shared provider in
 * InstanceHolder.
 */
package clock;

import javax.inject.Provider;

public final class ElapsedClockProvider implements Provider {

    public static final class InstanceHolder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }

    @Override public Object get() {
        return new ElapsedClock();
    }
}
