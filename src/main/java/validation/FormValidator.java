package validation;

import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;

/**
 * Checks of the profile form; the rules are those of app.util.StringUtils.
 */
public final class FormValidator {
    public static boolean isValidName(String name) {
        return StringUtils.isValidName(name);
    }

    public static void showError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        StringUtils.showError(errorText, errorShown, message);
    }
}
