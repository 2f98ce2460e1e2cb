/*
 * Grid layout manager that catches an IndexOutOfBoundsException thrown while laying out children.
 * It prints the stack trace and returns, so that layout pass ends early instead of crashing.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeGridLayout extends GridLayoutManager {
    public SafeGridLayout(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
