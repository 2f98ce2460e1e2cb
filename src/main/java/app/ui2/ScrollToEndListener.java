/*
 * One-shot layout listener: after the next global layout it scrolls the horizontal view fully
 * right. It then unregisters itself, so later layouts leave the scroll position alone.
 */
package app.ui2;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import android.view.View;

public class ScrollToEndListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HorizontalScrollView scrollView;

    public ScrollToEndListener(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
