package api.model;

import com.google.gson.annotations.SerializedName;

/** Register-e-mail body of the shop's own API: the social account and the e-mail to verify. */
public class SummaryRequest {
    @SerializedName("Id")
    private String id;
    @SerializedName("Email")
    private String email;
    @SerializedName("Source")
    private String source;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
