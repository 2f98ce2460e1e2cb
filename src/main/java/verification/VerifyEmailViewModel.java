package verification;

import androidx.lifecycle.MutableLiveData;

import app.ui.ScreenViewModel;

/**
 * The verify-email screen (VerifyActivity, activity_verify): the PIN the user typed (code), the
 * loading flag and the PIN field's focus. Submitting (VerifyEmailBinding) sends the code with the
 * signed-in social account to the shop's verify endpoint; VerifyCallback handles the answer.
 * Events: type 0 verified (data = customer), type 1 hide the keyboard.
 */
public class VerifyEmailViewModel extends ScreenViewModel<VerifyEvent> {

    public final MutableLiveData<String> code = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> pinFocus = new MutableLiveData<>(true);

    public VerifyEmailViewModel() {
        loading.setValue(false);
    }

    /** Shows the loading state while the code is being checked. */
    public void beforeSubmit() {
        pinFocus.setValue(false);
        loading.setValue(true);
    }

    /** The code was not accepted (or the request failed): loading off, the PIN field focused again. */
    public void onVerifyFailed() {
        loading.setValue(false);
        pinFocus.setValue(true);
    }
}
