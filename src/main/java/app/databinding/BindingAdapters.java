package app.databinding;

import android.content.res.Resources;
import android.view.View;

public final class BindingAdapters {

    /**
     * changeText is resolved as a string resource. An unknown id throws
     * Resources.NotFoundException.
     */
    public static void bindText(View view, int changeText, final AppBarBinding5 binding) {
        Resources resources = view.getResources();
        String text = resources.getString(changeText);
        binding.setTitle(text);
    }

    /** Shows the message as the layout's error; null clears it. */
    public static void setErrorText(com.google.android.material.textfield.TextInputLayout layout, String text) {
        layout.setError(text);
    }

    /** A field with an error takes the focus, so the user sees which field to correct. */
    public static void setHasError(com.google.android.material.textfield.TextInputEditText input, boolean hasError) {
        if (hasError) {
            input.requestFocus();
        }
    }
}
