package api.model;

import com.google.gson.annotations.SerializedName;

/** Verify-e-mail body of the shop's own API: the social account, the e-mail and the code it received. */
public class DetailRequest {
    @SerializedName("Id")
    private String id;
    @SerializedName("Email")
    private String email;
    @SerializedName("Source")
    private String source;
    @SerializedName("Verification")
    private String verification;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
