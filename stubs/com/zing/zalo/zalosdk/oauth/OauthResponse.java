// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.OauthResponse (not served): the result of a sign-in.
package com.zing.zalo.zalosdk.oauth;

public class OauthResponse {
    private final long uId;
    private final String oauthCode;

    public OauthResponse(long uId, String oauthCode) {
        this.uId = uId;
        this.oauthCode = oauthCode;
    }

    public long getuId() {
        return uId;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}
