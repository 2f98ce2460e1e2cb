/*
 * Gson model of a collection summary whose capitalised JSON keys map through @SerializedName.
 * CollectionItem reads its ID, its CollectionId, its Title cut at the first "(", and its IconMega
 * as the image URL.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

public class CollectionSummary
{
  @SerializedName("CollectionId")
  private int CollectionId;

  @SerializedName("ID")
  private int ID;

  @SerializedName("IconMega")
  private String IconMega;

  @SerializedName("Title")
  private String Title;

  public int getCollectionId()
  {
    return CollectionId;
  }

  public int getID()
  {
    return ID;
  }

  public String getIconMega()
  {
    return IconMega;
  }

  public String getTitle()
  {
    return Title;
  }

  public void setCollectionId(int collectionId)
  {
    CollectionId = collectionId;
  }

  public void setID(int ID)
  {
    this.ID = ID;
  }

  public void setIconMega(String iconMega)
  {
    IconMega = iconMega;
  }

  public void setTitle(String title)
  {
    Title = title;
  }
}
