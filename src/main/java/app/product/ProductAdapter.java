/*
 * Resolves each position's view type by reading the type of the presenter's list item at that
 * position.
 */
package app.product;

import app.list.ViewTypeResolver;

public class ProductAdapter extends ViewTypeResolver {
  public final ProductListPresenter presenter;

  public ProductAdapter(ProductListPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public int getViewType(int position) {
    return presenter.adapter.adapter.items.get(position).getType();
  }
}
