/*
 * Holds one notification that Gson reads from JSON. Each field is bound to the key in its
 * SerializedName annotation, and that key matches the field name exactly, including the capitals
 * and the spelling "Isread". Getters and setters only read and write the fields, with no checks.
 * Any key missing from the JSON leaves null for strings, 0 for the ids and false for the read
 * flag.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class NotificationMessage {
    @SerializedName("Content")
    private String Content;
    @SerializedName("DateTime")
    private String DateTime;
    @SerializedName("Id")
    private long Id;
    @SerializedName("IdOrder")
    private long IdOrder;
    @SerializedName("Image")
    private String Image;
    @SerializedName("Isread")
    private boolean Isread;
    @SerializedName("Title")
    private String Title;
    @SerializedName("UserId")
    private String UserId;

    public String getContent() {
        return Content;
    }

    public String getDateTime() {
        return DateTime;
    }

    public long getId() {
        return Id;
    }

    public long getIdOrder() {
        return IdOrder;
    }

    public String getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserId() {
        return UserId;
    }

    public boolean isIsread() {
        return Isread;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    /**
     * Takes an int that widens to the long field, so an id past the int range can only come from
     * deserialization.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setIdOrder(int idOrder) {
        IdOrder = idOrder;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setIsread(boolean isread) {
        Isread = isread;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
