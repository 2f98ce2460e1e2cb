/*
 * Glide listener that ends a slide's shimmer placeholder once its image loads.
 */
package app.slider;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.bumptech.glide.request.RequestListener;

public class ShimmerRequestListener implements RequestListener<Drawable> {
	public final ShimmerFrameLayout shimmerLayout;

	public ShimmerRequestListener(SliderConfig sliderItem, ShimmerFrameLayout shimmerLayout) {
		super();
		this.shimmerLayout = shimmerLayout;
	}

	/**
	 * Returning false lets Glide handle the failure as usual, while the shimmer keeps running.
	 */
	@Override
	public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	/**
	 * The shimmer stops and is hidden before the image shows; returning false lets Glide still set
	 * the drawable on its target.
	 */
	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		this.shimmerLayout.stopShimmer();
		this.shimmerLayout.setVisibility(View.GONE);
		return false;
	}
}
