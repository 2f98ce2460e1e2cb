/*
 * Moves and resizes a view in a CoordinatorLayout as an AppBarLayout collapses. The view slides
 * from where it first sits to the place and size of a target view named by the collapsedTarget
 * attribute. On the first dependency change it captures both rectangles once and caches them. Each
 * change after that interpolates between the two by the app bar's collapse fraction.
 */
package com.drabeno.gomistore.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.drabeno.gomistore.R;

public class CollapsingImageBehavior extends CoordinatorLayout.Behavior<View> {

    public int[] startBounds;
    public int[] endBounds;
    public int collapsedTargetId;

    public CollapsingImageBehavior() {
        super();
    }

    public CollapsingImageBehavior(final Context context, final AttributeSet aSet) {
        super();

        if (aSet != null) {

            TypedArray a = context.obtainStyledAttributes(aSet, R.styleable.CollapsingImageBehavior);
            // Index 0 is the styleable's first attribute. A missing attribute yields 0, which the
            // check below rejects, and so does a null attribute set.
            collapsedTargetId = a.getResourceId(0, 0); // CollapsingImageBehavior_collapsedTarget
            a.recycle();
        }

        if (collapsedTargetId == 0) {
            throw new IllegalStateException("collapsedTarget attribute not specified on view for behavior");
        }
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final View child, final View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {

        if (startBounds == null) {

            startBounds = new int[4]; // startLeft,startTop,startWidth,startHeight;
            endBounds = new int[4]; // endLeft,endTop,endWidth,endHeight;
            startBounds[0] = (int) child.getX();
            startBounds[1] = (int) child.getY();
            startBounds[2] = child.getWidth();
            startBounds[3] = child.getHeight();

            final View targetView = parent.findViewById(collapsedTargetId);
            if (targetView == null) {
                throw new IllegalStateException("target view not found");
            }
            endBounds[2] = targetView.getWidth();
            endBounds[3] = targetView.getHeight();

            View currentTargetView = targetView;
            // Adds each ancestor's offset up to the CoordinatorLayout, so the end position is in
            // parent coordinates; the target must be a descendant of parent.
            while (currentTargetView != parent) {
                endBounds[0] += (int) currentTargetView.getX();
                endBounds[1] += (int) currentTargetView.getY();

                currentTargetView = (View) currentTargetView.getParent();
            }
        }

        final AppBarLayout appBarLayout = (AppBarLayout) dependency;
        final int scrollRange = appBarLayout.getTotalScrollRange();
        // The app bar's y runs from 0 to -scrollRange as it collapses, so p runs from 0 to 1; with
        // y -50 and range 200, p is 0.25.
        final float p = -appBarLayout.getY() / scrollRange;

        // Each value moves linearly from start to end, truncated toward zero. At p 0.25, left 16
        // to 72 gives 16 + 14 = 30, and width 120 to 40 gives 120 - 20 = 100.
        final int curLeft = startBounds[0] + (int) ((endBounds[0] - startBounds[0]) * p);
        final int curTop = startBounds[1] + (int) ((endBounds[1] - startBounds[1]) * p);
        final int curWidth = startBounds[2] + (int) ((endBounds[2] - startBounds[2]) * p);
        final int curHeight = startBounds[3] + (int) ((endBounds[3] - startBounds[3]) * p);

        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.width = curWidth;
        lp.height = curHeight;
        child.setLayoutParams(lp);

        child.setX(curLeft);
        child.setY(curTop);

        return true;
    }
}
