/*
 * Scroll listener that stores in the view model's initialLoadDone flag whether the list is moving:
 * true while dragging or settling, false once scrolling goes idle. With a null state it does
 * nothing. A non-null state must be a CategoryViewModel, or the cast throws.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.category.CallbackBase;
import app.category.CategoryViewModel;

public class ScrollStateTracker extends RecyclerView.OnScrollListener {
    public final CallbackBase state;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.state == null)
            return;
        boolean done = newState != RecyclerView.SCROLL_STATE_IDLE;
        ((CategoryViewModel) this.state).initialLoadDone = done;
    }

    public ScrollStateTracker(CallbackBase state) {
        this.state = state;
    }
}
