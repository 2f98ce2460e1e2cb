/*
 * Resolves a scheduler from a Callable, rethrowing any failure through Exceptions.propagate. It
 * reports errors by printing them and handing them to the current thread's uncaught exception
 * handler. Errors first pass through error(), which replaces null with a NullPointerException and
 * wraps anything isBug does not match in UndeliverableErrorException.
 */
package reactive.plugins;

import scheduler.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import exceptions.CombinedException;
import exceptions.ErrorNotHandledException;
import exceptions.UndeliverableErrorException;

/**
 * Helpers for resolving schedulers and reporting errors.
 */
public final class ReactivePlugins {

    /**
     * Calls the given callable and returns its non-null scheduler.
     * @param scheduler the callable supplying the scheduler
     * @return the scheduler instance
     */
    public static Scheduler requireScheduler(Callable<Scheduler> scheduler) {
        try {
            // A null result makes requireNonNull throw a NullPointerException, which the catch
            // passes to propagate like any other failure.
            return Objects.requireNonNull(scheduler.call(), "Scheduler Callable result can't be null");
        } catch (Throwable e) {
            throw util.Exceptions.propagate(e);
        }
    }

    public static void reportError(Throwable error) {
        final Throwable e = error(error);
        e.printStackTrace();
        Thread thread = Thread.currentThread();
        // If no handler was set on the thread, getUncaughtExceptionHandler returns its thread
        // group.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    private static Throwable error(Throwable error) {
        return error == null ? new NullPointerException("onError called with null. "
                + "Null values are generally not allowed in 2.x operators and sources.")
                : isBug(error) ? error : new UndeliverableErrorException(error);
    }

    private static boolean isBug(Throwable t) {
        return t instanceof ErrorNotHandledException
                || t instanceof IllegalStateException
                || t instanceof NullPointerException
                || t instanceof IllegalArgumentException
                || t instanceof CombinedException
                ;
    }
}
