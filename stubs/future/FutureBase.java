// Stand-in for the Jalvato attribution SDK's latch-backed future (not served).
package future;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureBase<T> implements Future<T> {
    protected CountDownLatch lock = new CountDownLatch(1);
    protected volatile boolean done;
    protected volatile boolean cancelled;

    public void complete() {
        done = true;
        lock.countDown();
    }

    /** Waits up to millis for completion; null when interrupted. */
    public T await(long millis) {
        try {
            return get(millis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        lock.await();
        return null;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        lock.await(timeout, unit);
        return null;
    }
}
