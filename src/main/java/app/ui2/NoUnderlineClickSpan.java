/*
 * Makes text clickable without link styling: the click does nothing, and since the base drawing is
 * skipped the text gets neither underline nor link color.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class NoUnderlineClickSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
