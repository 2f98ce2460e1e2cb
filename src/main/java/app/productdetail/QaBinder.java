package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the questions and answers of the product detail screen: a single layout, view type 0.
 */
public class QaBinder extends ViewTypeResolver {

    public QaBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
