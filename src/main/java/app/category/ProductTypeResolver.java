/*
 * Reads the view type from the Product at the position, so header, loading, product and end rows
 * each inflate their own layout.
 */
package app.category;

import app.list.ViewTypeResolver;

public class ProductTypeResolver extends ViewTypeResolver {

	public final CategoryViewModel viewModel;

	public ProductTypeResolver(CategoryViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public int getViewType(int position) {
		return viewModel.productAdapter.adapter.items.get(position).getType();
	}
}
