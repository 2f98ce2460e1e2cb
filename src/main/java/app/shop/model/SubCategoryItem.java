/*
 * Gson model of a sub-category record whose capitalised JSON keys map through @SerializedName.
 * CollectionItem takes its ID, its CollectionId and its SubCategoryName, with the name cut at the
 * first "(". CategoryId is carried by this model but CollectionItem does not copy it.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

public class SubCategoryItem
{
  @SerializedName("CategoryId")
  private int CategoryId;

  @SerializedName("CollectionId")
  private int CollectionId;

  @SerializedName("ID")
  private int ID;

  @SerializedName("SubCategoryName")
  private String SubCategoryName;

  public int getCategoryId()
  {
    return CategoryId;
  }

  public int getCollectionId()
  {
    return CollectionId;
  }

  public int getID()
  {
    return ID;
  }

  public String getSubCategoryName()
  {
    return SubCategoryName;
  }

  public void setCategoryId(int categoryId)
  {
    CategoryId = categoryId;
  }

  public void setCollectionId(int collectionId)
  {
    CollectionId = collectionId;
  }

  public void setID(int ID)
  {
    this.ID = ID;
  }

  public void setSubCategoryName(String subCategoryName)
  {
    SubCategoryName = subCategoryName;
  }
}
