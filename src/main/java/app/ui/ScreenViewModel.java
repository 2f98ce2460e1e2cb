package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.Task;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ScreenViewModel<T extends BooleanArray> extends ViewModel {

    public SingleLiveEvent<T> events = new SingleLiveEvent<>();
    /**
     * Holds the requests started by this view model. onCleared disposes them all.
     */
    public CompositeDisposable cart = new CompositeDisposable();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> error = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> completed = new MutableLiveData<>();

    @Override
    public void onCleared() {
        cart.clear();
    }

    public void scheduleDelayedUpdate() {
        // Posts Task on the main looper 180 ms later, whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new Task(this), 180);
    }

    public void hideLoading() {
        loading.setValue(false);
    }

    /**
     * The delayed task is scheduled before success changes.
     */
    public void setSuccess(boolean value) {
        scheduleDelayedUpdate();
        success.setValue(value);
    }

    public void setCompleted() {
        scheduleDelayedUpdate();
        completed.setValue(true);
    }

    public void reset() {
        error.setValue(true);
        success.setValue(false);
        completed.setValue(false);
    }

}
