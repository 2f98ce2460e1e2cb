/*
 * Maps a list position to the view type stored on the order at that position, and that type picks
 * one of the layouts OrderHistoryPresenter registers.
 */
package orderhistory2;

import app.list.ViewTypeResolver;

public class OrderItemTypeProvider extends ViewTypeResolver {
  public final OrderHistoryPresenter owner;

  @Override public int getViewType(int position) {
    return this.owner.adapter.adapter.items.get(position).getType();
  }

  public OrderItemTypeProvider(OrderHistoryPresenter owner) {
    super(1);
    this.owner = owner;
  }
}
