package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the recommended products of the product detail screen: a single layout, view type 0.
 */
public class RecommendBinder extends ViewTypeResolver {

    public RecommendBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
