/*
 * A GridLayoutManager that differs only in its layout pass. When that pass throws
 * IndexOutOfBoundsException, the rest of the pass is skipped, so the list may stay partly laid out
 * until a later pass succeeds. Any other exception type still propagates.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeGridLayoutManager extends GridLayoutManager {

    public SafeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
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
