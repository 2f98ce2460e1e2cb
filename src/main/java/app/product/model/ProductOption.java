package app.product.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A product option such as size or colour (Haravan). */
public class ProductOption implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private int position;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
