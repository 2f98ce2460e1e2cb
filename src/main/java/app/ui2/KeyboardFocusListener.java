/*
 * Runs once, on the next global layout after it is registered. It puts the cursor after the last
 * character, focuses the field and asks the input method to show the keyboard. When showKeyboard
 * is set, it also toggles the keyboard through DeviceUtils, and then it unregisters itself.
 */
package app.ui2;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.checkout.DeviceUtils;

import com.drabeno.gomistore.Application;

public class KeyboardFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditText editText;
    public final Boolean showKeyboard;

    public KeyboardFocusListener(EditText et, Boolean showKB) {
        editText = et;
        showKeyboard = showKB;
    }

    @Override
    public void onGlobalLayout() {
        editText.setSelection(editText.getText().length());
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }

        if (showKeyboard) {
            DeviceUtils.toggleKeyboard();
        }

        // Removing the listener last keeps it from running again on every later layout pass.
        editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
