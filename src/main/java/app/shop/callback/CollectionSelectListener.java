/*
 * Callback interface that hands one chosen CollectionItem to its implementer.
 */
package app.shop.callback;

import app.shop.model.CollectionItem;

public abstract interface CollectionSelectListener
{
  public abstract void onCollectionSelected(CollectionItem collectionItem);
}
