/*
 * Gives every wallet history position view type 0, the only layout registered for that list.
 */
package app.wallet;

import app.list.ViewTypeResolver;

public class WalletTypeAdapter extends ViewTypeResolver {
  public WalletTypeAdapter(WalletViewModel viewModel) {
    super(1);
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }
}
