package app.callbacks;

import androidx.lifecycle.Observer;

import app.ui.SingleLiveEvent;

/**
 * Wraps an observer of a SingleLiveEvent: a value is handed on only while the event is pending,
 * and handing it on clears pending, so each value reaches its observer once.
 */
public final class Task2<T> implements Observer<T> {

    public final SingleLiveEvent<T> event;
    public final Observer<? super T> observer;

    public Task2(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
