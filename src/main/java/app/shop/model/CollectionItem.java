/*
 * Holds one collection entry for display. It is built either from an id and a title, or by copying
 * a CategoryItem, CollectionSummary or SubCategoryItem. The three copying constructors share one
 * rule: the title is the source name up to, but not including, the first "(", so "Shirts (12)"
 * becomes "Shirts " with its trailing space kept.
 */
package app.shop.model;

import java.io.Serializable;

public class CollectionItem
  implements Serializable
{
  private long collectionId;
  private int id;
  private String imageUrl;
  /**
   * Marked transient, so Java serialization skips it and a deserialized item starts unselected.
   */
  private transient boolean isSelect;
  private String title;

  public CollectionItem(long collectionId, String title)
  {
    this.collectionId = collectionId;
    this.title = title;
    isSelect = false;
  }

  public CollectionItem(CategoryItem categoryItem)
  {
    id = categoryItem.getID();
    // Names without "(" give -1 here and are kept whole.
    int i = categoryItem.getCategoryName().indexOf("(");
    // Drop everything from the first "(" on
    title = i != -1 ? categoryItem.getCategoryName().substring(0, i) : categoryItem.getCategoryName();
    collectionId = categoryItem.getCollectionId();
    isSelect = false;
  }

  public CollectionItem(CollectionSummary collectionSummary)
  {
    id = collectionSummary.getID();
    collectionId = collectionSummary.getCollectionId();
    int i = collectionSummary.getTitle().indexOf("(");
    title = i != -1 ? collectionSummary.getTitle().substring(0, i) : collectionSummary.getTitle();
    // Only this constructor sets imageUrl; the other constructors leave it null.
    imageUrl = collectionSummary.getIconMega();
    isSelect = false;
  }

  public CollectionItem(SubCategoryItem subCategoryItem)
  {
    id = subCategoryItem.getID();
    int i = subCategoryItem.getSubCategoryName().indexOf("(");
    title = i != -1 ? subCategoryItem.getSubCategoryName().substring(0, i) : subCategoryItem.getSubCategoryName();
    collectionId = subCategoryItem.getCollectionId();
    isSelect = false;
  }

  public long getCollectionId()
  {
    return collectionId;
  }

  public int getId()
  {
    return id;
  }

  public String getImageUrl()
  {
    return imageUrl;
  }

  public String getTitle()
  {
    return title;
  }

  public boolean isSelect()
  {
    return isSelect;
  }

  public void setCollectionId(long collectionId)
  {
    this.collectionId = collectionId;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public void setSelect(boolean isSelect)
  {
    this.isSelect = isSelect;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }
}
