/*
 * Gives every category row view type 0, the category adapter's only registered type.
 */
package app.category;

import app.list.ViewTypeResolver;

public class TagTypeResolver extends ViewTypeResolver {

	public TagTypeResolver(CategoryViewModel viewModel) {
		super(1);
	}

	@Override
	public int getViewType(int position) {
		return 0;
	}
}
