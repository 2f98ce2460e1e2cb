/*
 * Gson model of a media entry. Data and Type map from keys of the same names, and the image field
 * reads the JSON key Img through @SerializedName.
 */
package app.shop.model;

import com.google.gson.annotations.SerializedName;

public class MediaItem
{
  @SerializedName("Data")
  private String Data;

  @SerializedName("Img")
  private String image;

  @SerializedName("Type")
  private int Type;

  public String getData()
  {
    return Data;
  }

  public String getImage()
  {
    return image;
  }

  public int getType()
  {
    return Type;
  }

  public void setData(String data)
  {
    Data = data;
  }

  public void setImage(String image)
  {
    this.image = image;
  }

  public void setType(int type)
  {
    Type = type;
  }
}
