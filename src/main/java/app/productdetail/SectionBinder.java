package app.productdetail;

import app.list.ViewTypeResolver;

/**
 * View types of the product detail sections: the section list holds the view type of each row.
 */
public class SectionBinder extends ViewTypeResolver {
    public final ProductDetailViewModel viewModel;

    public SectionBinder(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType(int position) {
        return viewModel.viewTypes.get(position);
    }
}
