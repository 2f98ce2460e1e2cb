/*
 * Gives each header-adapter position the view type stored at that index of the view model's
 * viewTypes list.
 */
package app.checkout5;

import app.list.ViewTypeResolver;

public class CheckoutItemTypeResolver extends ViewTypeResolver {
  public final CheckoutViewModel viewModel;

  public CheckoutItemTypeResolver(CheckoutViewModel paramCheckoutViewModel) {
    super(1);
    viewModel = paramCheckoutViewModel;
  }

  @Override
  public int getViewType(int paramInt) {
    return viewModel.viewTypes.get(paramInt).intValue();
  }
}
