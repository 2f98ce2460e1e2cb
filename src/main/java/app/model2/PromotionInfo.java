/*
 * Carries a promotion that Gson fills from JSON by each SerializedName key, and implements
 * Serializable so whole objects can go through Java serialization. The constructor sets only the
 * discount code and the data. The date, description, image and type stay null until a setter or
 * deserialization fills them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionInfo implements Serializable {
    @SerializedName("DateTime")
    private String DateTime;
    @SerializedName("Description")
    private String Description;
    @SerializedName("Img")
    private String Img;
    @SerializedName("Type")
    private Integer Type;
    @SerializedName("CodeDisCount")
    private String CodeDisCount;
    @SerializedName("Data")
    private String Data;

    public PromotionInfo(String codeDisCount, String data) {
        CodeDisCount = codeDisCount;
        Data = data;
    }

    public String getCodeDisCount() {
        return CodeDisCount;
    }

    public String getData() {
        return Data;
    }

    public String getDateTime() {
        return DateTime;
    }

    public String getDescription() {
        return Description;
    }

    public String getImg() {
        return Img;
    }

    public Integer getType() {
        return Type;
    }

    public void setCodeDisCount(String codeDisCount) {
        CodeDisCount = codeDisCount;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImg(String img) {
        Img = img;
    }

    public void setType(Integer type) {
        Type = type;
    }
}
