/*
 * LiveData for one-off events. Every value set through sendEvent, send or setValue first marks
 * pending true. Every observer is registered wrapped in a Task2 built from this event and the
 * original observer.
 */
package app.ui;

import app.callbacks.Task2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Only warns when an active observer already exists; the new observer is still registered.
        if (hasActiveObservers()) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Logger2.log(3, stackTrace[1].getFileName(), Logger2.callerInfo(stackTrace) + "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Task2(this, observer));
    }

    public void sendEvent(T value) {
        // pending is set before the value, so it is already true while observers are notified.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Same as sendEvent; the bindings post their click events through this name.
     */
    public void send(T value) {
        sendEvent(value);
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
