/*
 * Holds one attachment record that Gson reads from or writes to JSON under the three
 * SerializedName keys. Values are stored exactly as given, with no checks, and a key missing from
 * the JSON leaves its field null.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {
    @SerializedName("attactment")
    private String attactment;
    @SerializedName("filename")
    private String filename;
    @SerializedName("src")
    private String src;

    public String getAttactment() {
        return attactment;
    }

    public String getFilename() {
        return filename;
    }

    public String getSrc() {
        return src;
    }

    public void setAttactment(String attactment) {
        this.attactment = attactment;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
