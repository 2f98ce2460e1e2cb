/*
 * Static binding helpers for product lists and product cards. They toggle a shimmer placeholder
 * list and attach adapters, the grid one on a two-span layout with a load-more listener. They load
 * images through Glide with a placeholder, center crop and full disk caching, and write price,
 * compare-at price and discount text. Price text for a product comes from its first variant only.
 * The methods at the end forward to setShimmerLoading and loadFirstImage under other names.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.checkout.PriceUtils;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductVariant;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.TransitionOptions;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.drabeno.gomistore.R;

import java.util.List;

public class ProductBindings {
    public static void setShimmerLoading(ShimmerRecyclerView recyclerView, boolean loaded) {
        // true once the data is in: the list's own adapter comes back; false shows the shimmer rows.
        if(loaded) {
            recyclerView.hideShimmerAdapter();
        } else {
            recyclerView.showShimmerAdapter();
        }
    }

    public static void bindShimmerAdapter(ShimmerRecyclerView recyclerView, AdapterHolder adapterHolder) {
        // A null holder leaves the list as it is.
        if(adapterHolder == null) {
            return;
        }
        recyclerView.setAdapter(adapterHolder.adapter);
    }

    public static void bindGridAdapter(RecyclerView recyclerView, AdapterHolder<Product> adapterHolder, LoadMoreListener loadMoreListener) {
        if(adapterHolder == null) {
            return;
        }
        // Two spans per row: ColumnSpanSizeLookup gives type-3 items 1 span, so two sit side by
        // side, and every other item 2 spans, a full row.
        GridLayoutManager gridLayoutManager = new SafeGridLayoutManager2(recyclerView.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new ColumnSpanSizeLookup(adapterHolder));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Connects the load-more listener to this RecyclerView through the adapter before the
        // adapter is set on the list.
        adapterHolder.adapter.setLoadMoreListener(recyclerView, loadMoreListener);
        recyclerView.setAdapter(adapterHolder.adapter);
    }

    public static void loadFirstImage(ImageView view, List<ProductImage> images) {
        // 300 ms cross-fade
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // Only the first image is ever loaded; a null or empty list leaves src empty.
        String src = "";
        if(images != null && images.size() > 0) {
            src = images.get(0).getSrc();
        }
        RequestBuilder builder = Glide.with(view).load(src);
        TransitionOptions options = DrawableTransitionOptions.withCrossFade(factory);
        builder.transition(options);
        ((RequestBuilder) builder.placeholder(R.drawable.ic_placeholder)).apply(((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public static void loadImageUrl(ImageView view, String url) {
        ((RequestBuilder) Glide.with(view).load(url).placeholder(R.drawable.ic_placeholder))
                .apply(((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public static void setPriceText(TextView view, Product product) {
        if(product == null) {
            return;
        }
        // Only the first variant's price is shown, and a product with no variants throws here.
        view.setText(PriceUtils.formatPrice(product.getVariants().get(0).getPrice()));
    }

    public static void setComparePriceText(TextView view, Product product) {
        if(product == null) {
            return;
        }
        long price = product.getVariants().get(0).getPrice();
        long compareAtPrice = product.getVariants().get(0).getCompare_at_price();
        // Blank unless compare-at exceeds price. Example: price 500 with compare-at 500 shows
        // empty text, and price 500 with compare-at 800 shows 800 formatted.
        view.setText(compareAtPrice <= price ? "" : PriceUtils.formatPrice(compareAtPrice));
    }

    public static void setDiscountText(TextView view, ProductVariant variant) {
        if(variant == null) {
            return;
        }
        long price = variant.getPrice();
        long compareAtPrice = variant.getCompare_at_price();
        if(compareAtPrice > price) {
            view.setVisibility(View.VISIBLE);
            // Adding 0.49999 before Math.round rounds the percent up. Example: price 333 and
            // compare-at 1000 give 66.7 + 0.49999, rounding to 67. Price 999 gives 0.1 + 0.49999,
            // rounding to 1. Price 700 gives exactly 30.
            int percent = Math.round((compareAtPrice - price) * 100f / compareAtPrice + 0.49999f);
            view.setText(percent + "%");
        } else {
            // GONE rather than INVISIBLE, so without a discount the badge takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

    /*
     * The same binding adapters under the names some bindings call them by.
     */
    public static void bindShimmerVisible(ShimmerRecyclerView recyclerView, boolean loaded) {
        setShimmerLoading(recyclerView, loaded);
    }

    public static void loadImages(ImageView view, List<ProductImage> images) {
        loadFirstImage(view, images);
    }
}
