// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.OauthResponse (not served): the result of a sign-in.
package com.zing.zalo.zalosdk.oauth;

public class OauthResponse {
    private final String oauthCode;

    public OauthResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}
