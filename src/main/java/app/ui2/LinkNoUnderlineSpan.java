/*
 * Clickable text span that posts an AuthEvent carrying 4 to the sign-in view model's events on
 * click. It skips the base drawing, so the text gets no underline and no link color.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.auth.AuthHandler;
import app.auth.AuthEvent;
import app.auth.SignInViewModel;

public class LinkNoUnderlineSpan extends ClickableSpan {
    public final AuthHandler presenter;

    public LinkNoUnderlineSpan(AuthHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null handler makes the click do nothing; otherwise the handler must be a
        // SignInViewModel or the cast throws.
        if(presenter != null) {
            ((SignInViewModel)presenter).events.setValue(new AuthEvent<>(4));
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
