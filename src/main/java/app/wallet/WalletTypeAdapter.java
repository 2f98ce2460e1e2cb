package app.wallet;

import app.viewtype.ItemTypeProvider;

public class WalletTypeAdapter extends ItemTypeProvider {
  public WalletTypeAdapter(WalletViewModel viewModel) {
    super(1);
  }

  @Override
  public int getViewType(int position) {
    // Every row uses view type 0, the only registered layout.
    return 0;
  }
}
