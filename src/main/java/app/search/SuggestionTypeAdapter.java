/*
 * Gives every product-suggestion position view type 0, the single suggestion row layout.
 */
package app.search;

import app.list.ViewTypeResolver;

public class SuggestionTypeAdapter extends ViewTypeResolver {
  public SuggestionTypeAdapter(SearchViewModel viewModel) {
    super(1);
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }
}
