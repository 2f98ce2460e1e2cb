package app.home;

import java.util.List;

import app.product.model.Product;

import app.shop.model.CollectionItem;

/**
 * orderLines stays null until it is assigned after construction.
 */
public class OrderBundle {
  public List<Product> orderLines;
  public List<CollectionItem> pendingItems;
  /** The same list as pendingItems, under the name the tabs binding reads. */
  public List<CollectionItem> items;

  public OrderBundle(List<CollectionItem> pendingItems) {
    this.pendingItems = pendingItems;
    this.items = pendingItems;
  }
}
