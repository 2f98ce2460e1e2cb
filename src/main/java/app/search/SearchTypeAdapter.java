/*
 * Maps each position of the top-level search list to the view type stored at that index of
 * SearchViewModel.viewTypes.
 */
package app.search;

import app.list.ViewTypeResolver;

public class SearchTypeAdapter extends ViewTypeResolver {
  public final SearchViewModel viewModel;

  public SearchTypeAdapter(SearchViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public int getViewType(int position) {
    // With saved history, viewTypes is [2, 0, 1], so position 1 yields type 0; a position past the
    // list's end throws IndexOutOfBoundsException.
    return viewModel.viewTypes.get(position).intValue();
  }
}
