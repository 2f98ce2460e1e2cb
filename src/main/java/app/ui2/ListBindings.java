/*
 * Static binding helpers that apply list and product data to views. They attach adapters, load the
 * image that matches a selected variant through Glide, set paint flags, scroll a list to a
 * neighbor of the current item, and build option labels with a colored value. Each helper works
 * only on its arguments and keeps no state. The methods at the end forward to loadVariantImage and
 * scrollToNeighbor, so a change there reaches every alias.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.product.model.Product;
import app.product.model.ProductImage;
import app.product.model.ProductOption;
import app.product.model.ProductVariant;
import app.product3.ItemComparator;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.drabeno.gomistore.R;

import java.util.Collections;
import java.util.List;

public class ListBindings {
    public static void bindAdapterWithDivider(RecyclerView recyclerView, AdapterHolder adapterHolder) {
        // A null holder leaves the list untouched; each call that gets past this check adds one
        // more divider decoration.
        if(adapterHolder == null) {
            return;
        }
        recyclerView.setAdapter(adapterHolder.adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayout.VERTICAL));
    }

    public static void loadVariantImage(ImageView view, Product product, ProductVariant selectedVariant) {
        // With either argument null the view keeps whatever image it already shows.
        if(product == null ||  selectedVariant == null) {
            return;
        }
        // first image linked to the selected variant, else the first image
        int index = 0;
        List<ProductImage> images = product.getImages();
        // The labeled break leaves both loops at the first match, and with no match index stays 0.
        // Example: image A lists variant 5 and image B lists variants 7 and 9; selected variant 9
        // gives index 1.
        search:
        for(ProductImage image : images) {
            for(long variantId : image.getVariant_ids()) {
                if(variantId == selectedVariant.getId()) {
                    index = images.indexOf(image);
                    break search;
                }
            }
        }
        // A product with no images throws here, since even the fallback index 0 needs one image.
        String src = product.getImages().get(index).getSrc();
        ((RequestBuilder) Glide.with(view).load(src).placeholder(R.drawable.ic_placeholder))
                .apply(((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public static void underline(TextView view) {
        // ORs the flag in, so other paint flags such as strike-through stay set.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void scrollToNeighbor(RecyclerView recyclerView, int currentPosition) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager, or it
        // throws ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        int firstVisiblePosition = manager.findFirstVisibleItemPosition();
        int visibleChildCount = manager.getChildCount();
        // step one item back in the first half of the visible range, one item forward otherwise
        int scrollPosition;
        // Example: first visible 10 and 6 children give a midpoint of 13. Current 12 gives 13 <=
        // 13 and scrolls to 11. Current 13 gives 14 > 13 and scrolls to 14.
        if(currentPosition + 1 <= firstVisiblePosition + visibleChildCount / 2) {
            scrollPosition = currentPosition - 1;
        } else {
            scrollPosition = currentPosition + 1;
        }
        // Together with the Math.min below, this keeps the target between 0 and itemCount - 1 for
        // a non-empty list.
        if(scrollPosition < 0) {
            scrollPosition = 0;
        }
        recyclerView.scrollToPosition(Math.min(scrollPosition, itemCount - 1));
    }

    public static void setOptionLabel(TextView view, Product product, int index, String label) {
        if(product == null) {
            return;
        }
        List<ProductOption> options = product.getOptions();
        // An index past the end leaves the text unchanged; for example, 2 options and index 2 give
        // 3 > 2.
        if(index + 1 > options.size()) {
            return;
        }
        // Sorts the list from getOptions in place by position before indexing, so index counts in
        // sorted order, not in the list's original order.
        Collections.sort(options, ItemComparator.BY_POSITION_FILE);
        String value = options.get(index).getName() + ": " + label;
        SpannableString ss = new SpannableString(value);
        // Only the trailing label is colored black, because the span starts at the total length
        // minus the label length. Example: name Size and label M give "Size: M", and the span
        // covers the last character.
        ss.setSpan(
                new ForegroundColorSpan(Color.BLACK),
                ss.length() - label.length(),
                ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        view.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /*
     * The same binding adapters under the names some bindings call them by.
     */
    public static void bindSelectedPosition(RecyclerView recyclerView, int currentPosition) {
        scrollToNeighbor(recyclerView, currentPosition);
    }

    public static void loadProductImage(ImageView view, Product product, ProductVariant selectedVariant) {
        loadVariantImage(view, product, selectedVariant);
    }
}
