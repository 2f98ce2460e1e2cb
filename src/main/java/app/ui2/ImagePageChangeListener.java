/*
 * When the pager settles on a page, selects the product image at that same position in the detail
 * view model, so page order must match the product's image list order.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import app.product.model.ProductImage;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SearchResults;

public class ImagePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SearchResults viewModel;

    public ImagePageChangeListener(SearchResults viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The held view model is cast to ProductDetailViewModel, so any other SearchResults
     * implementation throws ClassCastException here.
     */
    @Override
    public void onPageSelected(int position) {
        ((ProductDetailViewModel)viewModel).selectImage((ProductImage) ((ProductDetailViewModel)viewModel).product.getImages().get(position));
    }
}
