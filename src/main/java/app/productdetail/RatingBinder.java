package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the rating rows of the product detail screen: a single layout, view type 0.
 */
public class RatingBinder extends ViewTypeResolver {

    public RatingBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
