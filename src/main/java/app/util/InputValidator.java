package app.util;

import androidx.lifecycle.MutableLiveData;

/**
 * Checks of the new address form; the rules are those of StringUtils.
 */
public final class InputValidator {
    public static boolean isValidName(String name) {
        return StringUtils.isValidName(name);
    }

    public static boolean isValidPhone(String phone) {
        return StringUtils.isValidPhone(phone);
    }

    public static boolean isValidAddress(String address) {
        return StringUtils.isValidAddress(address);
    }

    public static void showError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        StringUtils.showError(errorText, errorShown, message);
    }

    /** The error of a province or district that has not been picked. */
    public static void showSelectError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        StringUtils.setSelectionError(errorText, errorShown, message);
    }
}
