/*
 * A Gson model whose provinces field maps the "provinces" JSON array to a list of Region. The list
 * stays null when the key is absent.
 */
package app.region;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceResponse
{
    @SerializedName("provinces")
    private List<Region> provinces;

    public List<Region> getProvinces()
    {
        return provinces;
    }

    public void setProvinces(List<Region> provinces)
    {
        this.provinces = provinces;
    }
}
