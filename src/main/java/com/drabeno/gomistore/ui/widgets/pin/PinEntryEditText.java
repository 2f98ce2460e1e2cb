package com.drabeno.gomistore.ui.widgets.pin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ActionClickListener;

/**
 * The code field of the verify-email screen. The caret always stays at the end of the text: a
 * click moves it there (ActionClickListener kind 3) before the click goes on to the listener set
 * by the screen, kept in clickListener.
 */
public class PinEntryEditText extends AppCompatEditText {

    public OnClickListener clickListener;

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setCursorVisible(false);
        setLongClickable(false);
        super.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A selection anywhere else is moved back to the end of the code.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
