/*
 * A vertical, non-reversed LinearLayoutManager that differs only in its layout pass. When that
 * pass throws IndexOutOfBoundsException, the rest of the pass is skipped, so the list may stay
 * partly laid out until a later pass succeeds. Any other exception type still propagates.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    // layout errors from out-of-range positions are logged instead of crashing
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

}
