/*
 * Gives every history-list position view type 0, the only layout registered for that list.
 */
package app.search;

import app.list.ViewTypeResolver;

public class HistoryTypeAdapter extends ViewTypeResolver {
  public HistoryTypeAdapter(SearchViewModel viewModel) {
    super(1);
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }
}
