/*
 * Builds a row by inflating the shimmer container layout, then inflating the given layout inside
 * it, so the shimmer covers the supplied content.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public final ShimmerLayout shimmerLayout;

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        // Not attached to parent, because RecyclerView attaches item views itself.
        super(inflater.inflate(R.layout.viewholder_shimmer, parent, false));
        // The cast requires the container layout's root to be a ShimmerLayout.
        this.shimmerLayout = (ShimmerLayout) this.itemView;
        // Attaching to the root adds the content directly as a child of shimmerLayout.
        inflater.inflate(layoutId, shimmerLayout, true);
    }
}
