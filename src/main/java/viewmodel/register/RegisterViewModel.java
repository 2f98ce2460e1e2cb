package viewmodel.register;

import app.checkout.DeviceUtils;

import app.ui.ScreenViewModel;

import c1.j_2;

/**
 * Register view model.
 */
public class RegisterViewModel extends ScreenViewModel<RegisterResult> {

	public j_2<String> emailError = new j_2<>();
	public j_2<Boolean> registerSuccess = new j_2<>();
	public j_2<String> registerMessage = new j_2<>();
	public j_2<Boolean> loading3;

	/**
	 * Building this model also toggles the keyboard, so construction has a UI side effect.
	 */
	public RegisterViewModel() {
		loading3 = new j_2<>();
		loading3.i(Boolean.TRUE);
		DeviceUtils.toggleKeyboard();
	}

}
