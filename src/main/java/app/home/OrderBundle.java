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

  public OrderBundle(List<CollectionItem> pendingItems) {
    this.pendingItems = pendingItems;
  }
}
