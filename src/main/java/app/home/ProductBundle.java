/*
 * Holds the media options given at construction; items stays null until a caller assigns it.
 */
package app.home;

import java.util.List;

import app.shop.model.CollectionItem;
import app.shop.model.MediaItem;

public class ProductBundle {
  public List<CollectionItem> items;
  public List<MediaItem> options;

  public ProductBundle(List<MediaItem> options) {
    this.options = options;
  }
}
