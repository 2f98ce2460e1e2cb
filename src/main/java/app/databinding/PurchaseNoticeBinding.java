/*
 * Fills a two-line purchase notice from fixed content. The title is a literal with color spans and
 * a check-mark drawable span. The description is cut from a string resource and ellipsized, ending
 * in a bold, clickable label. Nothing is bound from outside, so the only dirty bit is 1, which
 * invalidateAll sets. The constructor's call makes the first executeBindings build both texts, and
 * later passes do nothing until invalidateAll runs again.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;
import app.checkout.LazyDrawableSpan;
import app.text.TextEllipsizer;
import app.ui2.NoUnderlineClickSpan;

public class PurchaseNoticeBinding extends BaseEmptyBinding {

    public final TextView descriptionView;
    public final TextView titleView;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 1, the only bit that
     * executeBindings checks.
     */
    public long dirtyFlags = -1L;

    public PurchaseNoticeBinding(DataBindingComponent bindingComponent, View v) {
        super(bindingComponent, v, 0);
        // Three views, with no includes and no extra ids: slot 0 is the root, 1 the title and 2
        // the description.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, v, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so both texts are rebuilt from scratch on each full
        // refresh.
        if ((dirtyFlags & 1L) != 0) {
            {
                final TextView titleView = this.titleView;
                // The span offsets below are fixed numbers, so they fit this exact literal only;
                // changing the text means recomputing 12, 14 and 11.
                final String originalString = "Nguyễn Văn A    Đã mua hàng";
                final SpannableString newBody = new SpannableString(originalString);
                // buyer name in gray, purchase status in green, check icon between them
                newBody.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newBody.setSpan(new ForegroundColorSpan(Color.GREEN), newBody.length() - 11, newBody.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The drawable span covers the one character from index 14 to 15, which is drawn
                // as the icon in place of that character.
                newBody.setSpan(new LazyDrawableSpan(titleView.getContext(), R.drawable.ic_check), 14, 15,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight keeps taps handled by LinkMovementMethod from tinting
                // the text.
                titleView.setHighlightColor(Color.TRANSPARENT);
                titleView.setText(newBody, TextView.BufferType.SPANNABLE);
            }

            final TextView descriptionView = this.descriptionView;
            final Resources res = descriptionView.getResources();
            final String inputText = res.getString(R.string.lorem_ipsum);

            // Upper bound on how many characters of the resource text are passed to the
            // ellipsizer.
            int maxLength = 200;

            final String rightArrow = "...";
            final String viewMore = "Xem thêm";

            {
                // Math.min keeps substring in range for short text; 150 characters pass whole,
                // while 500 are cut to the first 200.
                final String desiredLabel = inputText.substring(0, Math.min(maxLength, inputText.length()));
                final String label = TextEllipsizer.ellipsize(desiredLabel, rightArrow, viewMore);

                final SpannableString newBody = new SpannableString(label);
                // The bold and click spans both cover the final viewMore.length() characters of
                // label.
                newBody.setSpan(new StyleSpan(Typeface.BOLD), label.length() - viewMore.length(),
                        label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                final NoUnderlineClickSpan clickableSpan = new NoUnderlineClickSpan();
                newBody.setSpan(clickableSpan, label.length() - viewMore.length(),
                        label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what delivers taps to the NoUnderlineClickSpan; without it
                // the span never receives clicks.
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionView.setHighlightColor(Color.TRANSPARENT);
                descriptionView.setText(newBody, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
