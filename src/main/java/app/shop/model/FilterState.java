package app.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * A home section from the shop's own API (also cached under HOME_MENU): its type (1 banners,
 * 2 category tiles, 3 promotion tabs, 4/5 product rows), position, collection and title.
 */
public class FilterState {
  @SerializedName("Type")
  private int type;
  @SerializedName("Position")
  private int position;
  @SerializedName("CollectionId")
  private long collectionId;
  @SerializedName("Title")
  private String title;
  @SerializedName("RandomProduct")
  private boolean randomProduct;

  public int getType() {
    return type;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public long getCollectionId() {
    return collectionId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public boolean isRandomProduct() {
    return randomProduct;
  }
}
