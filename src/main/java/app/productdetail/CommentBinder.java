package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the comments of the product detail screen: a single layout, view type 0.
 */
public class CommentBinder extends ViewTypeResolver {

    public CommentBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
