/*
 * Gson wrapper that reads one ShopCollection from the custom_collection key of a response.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

public class CustomCollectionHolder
{
  @SerializedName("custom_collection")
  private ShopCollection HRVCollection;

  public ShopCollection getCollection()
  {
    return HRVCollection;
  }

  public void setSmartCollection(ShopCollection HRVCollection)
  {
    this.HRVCollection = HRVCollection;
  }
}
