/*
 * Holds the social sign-in body that ShopApiService.signIn posts. Gson writes each private field
 * under its capitalized @SerializedName key, and the setters are the only way to fill it.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

/** Social sign-in body of the shop's own API: social account id, e-mail, name, provider, token and device. */
public class HistoryRequest {
    /**
     * A field whose setter is never called stays null, and Gson by default leaves null fields out
     * of the JSON body.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Email")
    private String email;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Source")
    private String source;
    @SerializedName("Token")
    private String token;
    @SerializedName("DeviceId")
    private String deviceId;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
