package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View type of the image thumbnails of the product detail screen: a single layout, view type 0.
 */
public class ImageBinder extends ViewTypeResolver {

    public ImageBinder(ProductDetailViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }
}
