/*
 * Gives every collection tag row view type 0, the only type the collection adapter registers.
 */
package app.category;

import app.list.ViewTypeResolver;

public class HeaderTypeResolver extends ViewTypeResolver {

	public HeaderTypeResolver(CategoryViewModel viewModel) {
		super(1);
	}

	@Override
	public int getViewType(int position) {
		return 0;
	}
}
