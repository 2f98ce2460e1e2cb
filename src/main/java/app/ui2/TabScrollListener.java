/*
 * One-shot layout listener: after the next global layout it scrolls the tab strip and indicator to
 * the given tab index with zero offset. It then unregisters itself, so later layouts leave it
 * alone.
 */
package app.ui2;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

public class TabScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TabLayout layout;
    public final int tabIndex;
    public TabScrollListener(TabLayout layout, int tabIndex) {
        this.layout = layout;
        this.tabIndex = tabIndex;
    }
    @Override
    public void onGlobalLayout() {
        layout.setScrollPosition(tabIndex, 0f, true, true);
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
