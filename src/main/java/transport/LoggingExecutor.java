/*
 * Executor decorator that wraps each task. An Exception thrown by the task goes to h.d_2.f with a
 * message and does not reach the delegate's thread.
 */
package transport;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {
    public final Executor delegate;

    public LoggingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable r) {
            this.runnable = r;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Exception e) {
                h.d_2.f("Executor", "Background execution failure.", e);
            }
        }
    }
}
