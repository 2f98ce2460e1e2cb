/*
 * RecyclerView adapter over the product's image list. Each page inflates fragment_cover through
 * data binding and gets its ProductImage set as the view model. The item count follows the list
 * size, so an empty list shows no pages. The list is read at bind time, so changes to it only
 * appear after a notify call.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;

import app.databinding.ImageBinding;
import app.product.model.ProductImage;

import java.util.List;

/**
 * Pages of the product image pager on the detail screen: one fragment_cover page per image.
 */
public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.PageHolder> {
    public final List<ProductImage> images;
    public final ProductDetailActivity activity;

    public ProductImageAdapter(List<ProductImage> images, ProductDetailActivity activity) {
        this.images = images;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the view itself.
        ImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_cover, parent, false);
        return new PageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Binds at once, so a page shows its own image as it scrolls in rather than the previous
        // one.
        holder.binding.setViewModel(images.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the image without looking up views again.
     */
    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ImageBinding binding;

        public PageHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
