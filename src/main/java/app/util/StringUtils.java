package app.util;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

/**
 * Checks of the address and profile forms, and the error state they show.
 */
public final class StringUtils {
    /** At least two words: callers split the name at its last space. */
    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name) && name.trim().indexOf(' ') > 0;
    }

    /**
     * A Vietnamese mobile number: 0 or +84, then a 3, 5, 7, 8 or 9 and eight more digits
     * (spaces and dots between digits are ignored).
     */
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.replaceAll("[\\s.]", "").matches("(0|\\+84)[35789]\\d{8}");
    }

    /** Any non-blank street address. */
    public static boolean isValidAddress(String address) {
        return !TextUtils.isEmpty(address) && !address.trim().isEmpty();
    }

    /** Shows message as the field's error and raises its error flag. */
    public static void setError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        errorText.setValue(message);
        errorShown.setValue(Boolean.TRUE);
    }

    public static void showError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        setError(errorText, errorShown, message);
    }

    /** The same for a province or district that has not been picked. */
    public static void setSelectionError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        setError(errorText, errorShown, message);
    }

    /** The same as setError, under the name the address update form uses. */
    public static void setFieldError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        setError(errorText, errorShown, message);
    }

    /** The same as setSelectionError, under the name the address update form uses. */
    public static void setChoiceError(MutableLiveData<String> errorText, MutableLiveData<Boolean> errorShown, String message) {
        setSelectionError(errorText, errorShown, message);
    }

    /** A receiver address is valid under the same rule as any address line. */
    public static boolean isValidReceiver(String receiver) {
        return isValidAddress(receiver);
    }

    /** Sets the text of a bound TextView, skipping an unchanged value. */
    public static void setText(android.widget.TextView view, String text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
