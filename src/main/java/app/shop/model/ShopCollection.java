/*
 * Gson fills id and title from JSON, and fields missing from the JSON stay 0 or null.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

/** A Haravan custom or smart collection. */
public class ShopCollection {
  @SerializedName("id")
  private long id;
  @SerializedName("title")
  private String title;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }
}
