/*
 * Injection provider that builds a new WallClock for each get(), with one shared provider in
 * InstanceHolder.
 */
package clock;

import javax.inject.Provider;

public final class WallClockProvider implements Provider {

    public static final class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override public Object get() {
        return new WallClock();
    }
}
