/*
 * A Gson model whose districts field maps the "districts" JSON array to a list of Region. The list
 * stays null when the key is absent.
 */
package app.region;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictResponse
{
    @SerializedName("districts")
    private List<Region> districts;

    public List<Region> getDistricts()
    {
        return districts;
    }

    public void setDistricts(List<Region> districts)
    {
        this.districts = districts;
    }
}
