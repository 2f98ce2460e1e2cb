/*
 * Gson request body with three strings: a device id, a token and a user agent. The constructor
 * sets all three, and they are written under the keys deviceId, token and userAgent.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class DeviceAuthRequest {
    /**
     * The serialized names are given explicitly, so renaming a field leaves the wire key
     * unchanged.
     */
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("token")
    private String token;

    @SerializedName("userAgent")
    private String userAgent;

    public DeviceAuthRequest(String deviceId, String token, String userAgent) {
        this.deviceId = deviceId;
        this.token = token;
        this.userAgent = userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
