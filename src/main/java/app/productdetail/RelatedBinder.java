package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the related products of the product detail screen: a single layout, view type 0.
 */
public class RelatedBinder extends ViewTypeResolver {

    public RelatedBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
