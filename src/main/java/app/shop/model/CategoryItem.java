/*
 * Gson model of a category record. Each field maps from a capitalised JSON key through
 * @SerializedName, so renaming a field keeps the mapping. CollectionItem copies its ID, its
 * collection id and its name, with the name cut at the first parenthesis.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

public class CategoryItem
{
  @SerializedName("CategoryName")
  private String CategoryName;

  @SerializedName("CollectionId")
  private int CollectionId;

  @SerializedName("ID")
  private int ID;

  @SerializedName("MegaId")
  private int MegaId;

  public String getCategoryName()
  {
    return CategoryName;
  }

  public int getCollectionId()
  {
    return CollectionId;
  }

  public int getID()
  {
    return ID;
  }

  public int getMegaId()
  {
    return MegaId;
  }

  public void setCategoryName(String categoryName)
  {
    CategoryName = categoryName;
  }

  public void setCollectionId(int collectionId)
  {
    CollectionId = collectionId;
  }

  public void setID(int ID)
  {
    this.ID = ID;
  }

  public void setMegaId(int megaId)
  {
    MegaId = megaId;
  }
}
