/*
 * get returns a new LoggingExecutor over a fresh single-thread executor on every call. Holder
 * keeps one shared provider instance.
 */
package transport;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class TransportExecutorProvider implements Provider {

    @Override
    public Object get() {
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final TransportExecutorProvider INSTANCE = new TransportExecutorProvider();
    }
}
