package app.search;

import app.viewtype.ItemTypeProvider;

public class SuggestionTypeAdapter extends ItemTypeProvider {
  public SuggestionTypeAdapter(SearchViewModel viewModel) {
    super(1);
  }

  @Override
  public int getViewType(int position) {
    // All suggestion rows share view type 0, the single registered layout.
    return 0;
  }
}
