/*
 * Holds LiveData for a registration screen: an email error text, a success flag, a message, and a
 * loading3 flag that starts true. The constructor also calls DeviceUtils.toggleKeyboard().
 */
package viewmodel.register;

import app.checkout.DeviceUtils;

import app.ui.ScreenViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Register view model.
 */
public class RegisterViewModel extends ScreenViewModel<RegisterResult> {

	public MutableLiveData<String> emailError = new MutableLiveData<>();
	public MutableLiveData<Boolean> registerSuccess = new MutableLiveData<>();
	public MutableLiveData<String> registerMessage = new MutableLiveData<>();
	public MutableLiveData<Boolean> loading3;

	public RegisterViewModel() {
		loading3 = new MutableLiveData<>();
		loading3.setValue(Boolean.TRUE);
		DeviceUtils.toggleKeyboard();
	}

}
