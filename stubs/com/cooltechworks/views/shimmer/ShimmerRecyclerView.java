// Stand-in for cooltechworks' com.cooltechworks.views.shimmer.ShimmerRecyclerView (not served): a RecyclerView
// that shows shimmering placeholder rows (the in-tree shimmer.ShimmerAdapter) until the real adapter is shown.
// The placeholder row layout and count come from the layout attributes shimmer_demo_layout and
// shimmer_demo_child_count (default 10).
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shimmer.ShimmerAdapter;

public class ShimmerRecyclerView extends RecyclerView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private LayoutManager shimmerLayoutManager;
    private LayoutManager actualLayoutManager;
    private Adapter actualAdapter;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layoutId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "shimmer_demo_layout", 0);
        int count = attrs == null ? 10 : attrs.getAttributeIntValue(APP_NS, "shimmer_demo_child_count", 10);
        shimmerAdapter.layoutId = layoutId;
        // Without a row layout there is nothing to shimmer.
        shimmerAdapter.itemCount = layoutId == 0 ? 0 : count;
        // Angle, mask width, duration and colour are fixed in this stub, while the library reads
        // them from its shimmer_demo_ layout attributes.
        shimmerAdapter.shimmerAngle = 20;
        shimmerAdapter.maskWidth = 0.5f;
        shimmerAdapter.animationDuration = 1500;
        shimmerAdapter.shimmerColor = 0x4cffffff;
    }

    public void showShimmerAdapter() {
        if (shimmerLayoutManager == null) {
            // Always a vertical linear list here, while the library picks a linear or grid layout
            // from its shimmer_demo_layout_manager_type attribute.
            shimmerLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        setLayoutManager(shimmerLayoutManager);
        setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        setLayoutManager(actualLayoutManager);
        setAdapter(actualAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager manager) {
        if (manager != shimmerLayoutManager || manager == null) {
            actualLayoutManager = manager;
        }
        super.setLayoutManager(manager);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != shimmerAdapter || adapter == null) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }
}
