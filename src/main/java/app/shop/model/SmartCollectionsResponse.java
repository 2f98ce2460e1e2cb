/*
 * Gson wrapper whose smart_collections JSON array becomes a list of ShopCollection; the list stays
 * null when the key is absent.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartCollectionsResponse
{
  @SerializedName("smart_collections")
  private List<ShopCollection> HRVCollections;

  public List<ShopCollection> getHRVCollections()
  {
    return HRVCollections;
  }

  public void setHRVCollections(List<ShopCollection> HRVCollections)
  {
    this.HRVCollections = HRVCollections;
  }
}
