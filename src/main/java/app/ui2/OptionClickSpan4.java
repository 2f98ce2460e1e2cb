package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.shop.callback.IndexChangeListener;

/**
 * Clickable text span that reports option index 4 to its listener on click and does nothing when
 * the listener is null. It skips the base drawing, so there is no underline or link color.
 */
public class OptionClickSpan4 extends ClickableSpan {
    public final IndexChangeListener callback;

    public OptionClickSpan4(IndexChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if(callback != null) {
            callback.onIndexChange(4);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
