/*
 * Binds a product detail row according to the concrete class of its binding. Each known binding
 * type receives the view model, one of its nested adapters, or the row's own item. Bindings that
 * match none of these go to ProductDetailViewModel.bindHolder. Rows handled here get stateHolder
 * as their lifecycle owner and are then bound at once.
 */
package app.productdetail;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.AddressBinding3;
import app.databinding.BaseProductBinding;
import app.databinding.CartItemBinding;
import app.databinding.CouponBinding;
import app.databinding.ListBaseBinding;
import app.databinding.OptionBinding;
import app.databinding.ProductViewModelBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.ShopBannerBinding;
import app.databinding.ShopItemBinding;
import app.databinding.DetailRecommendLayoutBinding;
import app.product.model.ProductImage;

/**
 * Binds a row of the product detail lists (sections, images, rating bars, recommended products)
 * to the detail view model when the adapter binds it.
 */
public final class SectionRowBinder {
    /**
     * Static helper only, so it is never instantiated.
     */
    private SectionRowBinder() {
    }

    /**
     * event must be an ItemViewHolder emitted by one of the detail adapters, otherwise the cast
     * throws.
     */
    public static void bind(ProductDetailViewModel model, Object event) {
        ItemViewHolder holder = (ItemViewHolder) event;
        ViewDataBinding binding = holder.binding;
        // Two branches also cast holder.item: CouponBinding expects a ProductImage item and
        // CartItemBinding expects RatingData. A holder from another list with one of those
        // bindings would throw ClassCastException.
        if (binding instanceof SearchBinding) {
            ((SearchBinding) binding).setSearchQuery(model);
        } else if (binding instanceof BaseProductBinding) {
            ((BaseProductBinding) binding).setViewModel(model);
        } else if (binding instanceof ShopBannerBinding) {
            ((ShopBannerBinding) binding).setItem(model);
        } else if (binding instanceof ShopItemBinding) {
            ((ShopItemBinding) binding).setItem(model);
        } else if (binding instanceof DetailRecommendLayoutBinding) {
            ((DetailRecommendLayoutBinding) binding).setModel(model.recommendAdapter);
        } else if (binding instanceof SearchBinding2) {
            ((SearchBinding2) binding).setQuery(model.product.getBody_html());
            ((SearchBinding2) binding).setResults(model);
        } else if (binding instanceof ProductViewModelBinding) {
            ((ProductViewModelBinding) binding).setViewModel(model.ratingAdapter);
        } else if (binding instanceof OptionBinding) {
            ((OptionBinding) binding).setModel(model.commentAdapter);
        } else if (binding instanceof ListBaseBinding) {
            ((ListBaseBinding) binding).setItems(model.qaAdapter);
        } else if (binding instanceof AddressBinding3) {
            ((AddressBinding3) binding).setModel(model.relatedAdapter);
        } else if (binding instanceof CouponBinding) {
            ((CouponBinding) binding).setCoupon(model);
            ((CouponBinding) binding).setCouponState((ProductImage) holder.item);
        } else if (binding instanceof CartItemBinding) {
            ((CartItemBinding) binding).setCartItem((RatingData) holder.item);
        } else {
            // The whole holder is handed over, and the return skips the lifecycle owner and
            // executePendingBindings below.
            ProductDetailViewModel.bindHolder(model, holder);
            return;
        }
        // With a lifecycle owner, LiveData used in the layout updates the row while stateHolder is
        // active.
        binding.setLifecycleOwner(model.stateHolder);
        binding.executePendingBindings();
    }
}
