/*
 * Shows itemCount placeholder rows. Each row is a ShimmerViewHolder that wraps layoutId in a
 * shimmer container. The public fields set the look and are read only when a holder is created, so
 * later changes affect only holders created afterwards. Binding starts the animation again each
 * time, including on recycled holders.
 */
package shimmer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerAdapter extends RecyclerView.Adapter {
    public boolean animationReversed;
    public int animationDuration;
    public float maskWidth;
    public int shimmerAngle;
    public int itemCount;
    public int layoutId;
    public int shimmerColor;
    public Drawable background;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Kotlin's check throws when holder is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShimmerViewHolder shimmerViewHolder = ((ShimmerViewHolder) holder);
        shimmerViewHolder.shimmerLayout.startShimmerAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        // Every row uses the same layoutId; viewType is ignored.
        ShimmerViewHolder holder = new ShimmerViewHolder(inflater, parent, layoutId);
        holder.shimmerLayout.setShimmerColor(shimmerColor);
        holder.shimmerLayout.setShimmerAngle(shimmerAngle);
        holder.shimmerLayout.setMaskWidth(maskWidth);
        // A null background keeps the container's own.
        if (background != null) {
            holder.shimmerLayout.setBackground(background);
        }
        holder.shimmerLayout.setShimmerAnimationDuration(animationDuration);
        holder.shimmerLayout.setAnimationReversed(animationReversed);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data; an itemCount of 0 shows no rows.
        return itemCount;
    }
}
