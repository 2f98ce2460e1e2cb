package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.TargetRunnable;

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

    /*
     * The screens' bindings and subclasses read the same objects under their own names. Each name
     * below is the very LiveData (or disposable set, or event) named on its right, never a copy:
     * loading drives the swipe refresh, error the progress view, success the empty view and
     * completed the error view.
     */
    public final SingleLiveEvent<T> event = events;
    public final SingleLiveEvent<T> result = events;
    public final SingleLiveEvent<T> navigation = events;
    public final SingleLiveEvent<T> router = events;
    public final CompositeDisposable disposables = cart;

    public final MutableLiveData<Boolean> refreshing = loading;
    public final MutableLiveData<Boolean> contentVisible = loading;
    public final MutableLiveData<Boolean> fourthLiveData = loading;

    public final MutableLiveData<Boolean> progress = error;
    public final MutableLiveData<Boolean> showLoading = error;
    public final MutableLiveData<Boolean> isLoading = error;
    public final MutableLiveData<Boolean> loadingVisible = error;
    public final MutableLiveData<Boolean> loadingLiveData = error;
    public final MutableLiveData<Boolean> headerVisible = error;
    public final MutableLiveData<Boolean> firstLiveData = error;

    public final MutableLiveData<Boolean> empty = success;
    public final MutableLiveData<Boolean> showEmpty = success;
    public final MutableLiveData<Boolean> isEmpty = success;
    public final MutableLiveData<Boolean> emptyVisible = success;
    public final MutableLiveData<Boolean> thirdLiveData = success;
    public final MutableLiveData<Boolean> errorLiveData = success;

    public final MutableLiveData<Boolean> showError = completed;
    public final MutableLiveData<Boolean> errorVisible = completed;
    public final MutableLiveData<Boolean> footerVisible = completed;
    public final MutableLiveData<Boolean> secondLiveData = completed;
    public final MutableLiveData<Boolean> successLiveData = completed;

    @Override
    public void onCleared() {
        cart.clear();
    }

    public void scheduleDelayedUpdate() {
        // Posts Task on the main looper 180 ms later, whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new TargetRunnable(this), 180);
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

    /**
     * Starts a load: shows the progress view and hides the empty and error views.
     */
    public void showLoading() {
        reset();
    }

    public void clearAll() {
        reset();
    }

    public void startLoading() {
        reset();
    }

    public void beforeUpdate() {
        reset();
    }

    /**
     * Shows the error view; the progress view hides after the usual delay.
     */
    public void showError() {
        setCompleted();
    }

    public void showLoading2() {
        setCompleted();
    }

    /**
     * Shows the empty view when the value is true; the progress view hides after the usual delay.
     */
    public void showEmpty(boolean value) {
        setSuccess(value);
    }

    public void setEmptyState(boolean value) {
        setSuccess(value);
    }

    public void setEmpty(boolean value) {
        setSuccess(value);
    }

    public void updateFooter(boolean value) {
        setSuccess(value);
    }

    public void updateLoadMore(boolean value) {
        setSuccess(value);
    }

    /**
     * The content arrived: the empty view stays hidden and the progress view hides after the delay.
     */
    public void showContent() {
        setSuccess(false);
    }

    /**
     * An action finished: the progress view hides after the usual delay.
     */
    public void finishAction() {
        scheduleDelayedUpdate();
    }

    /**
     * Ends the swipe refresh, and the progress view that clearAll showed hides after the usual delay.
     */
    public void finishRefresh() {
        hideLoading();
        scheduleDelayedUpdate();
    }

}
