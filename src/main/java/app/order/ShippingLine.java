package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingLine implements Serializable
{
    @SerializedName("id")
    private long id;
    @SerializedName("code")
    private String code;
    /**
     * This is an int, unlike the long order totals. A price beyond int range, or with a fractional
     * part, fails parsing.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;

    /**
     * Transient, so Gson never reads or writes it and Java serialization skips it. Every parsed or
     * restored line therefore starts as false.
     */
    private transient boolean isSelected;

    /**
     * This class has no no-arg constructor, so Gson allocates parsed instances without running
     * this one. Their source holds only what the JSON sent, possibly null; "android" is filled in
     * only for lines built in code.
     */
    public ShippingLine(long id, String code, int price, String title) {
        this.id = id;
        this.code = code;
        this.price = price;
        this.source = "android";
        this.title = title;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The id
     */
    public long getId() {
        return id;
    }

    /**
     * @return The price
     */
    public int getPrice() {
        return price;
    }

    /**
     * @return The source
     */
    public String getSource() {
        return source;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The isSelected
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param id The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param price The price
     */
    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * @param isSelected The isSelected
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * @param source The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
