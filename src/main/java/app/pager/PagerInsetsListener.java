/*
 * Lets every page of a ViewPager see the full window insets, instead of the first page consuming
 * them. The view's own default handling runs first. The same insets then go to each child
 * separately. The result keeps, for each side, the smallest inset that any child left unconsumed.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Shared across calls and overwritten on each one, so its values hold only until the next
     * inset pass.
     */
    public final Rect insetRect;
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insetRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        final WindowInsetsCompat defInsets = ViewCompat.onApplyWindowInsets(view, insets);
        if (defInsets.isConsumed()) {
            return defInsets;
        }

        final Rect res = insetRect;
        res.left = defInsets.getSystemWindowInsetLeft();
        res.top = defInsets.getSystemWindowInsetTop();
        res.right = defInsets.getSystemWindowInsetRight();
        res.bottom = defInsets.getSystemWindowInsetBottom();

        final ViewPager vp = pager;
        // Example: with a top inset of 24, one child returning 24 and another returning 0, the
        // result has a top of 0.
        for (int i = 0, count = vp.getChildCount(); i < count; ++i) {
            final View child = vp.getChildAt(i);
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, defInsets);

            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        return defInsets.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }
}
