// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.OAuthCompleteListener (not served): sign-in callbacks.
package com.zing.zalo.zalosdk.oauth;

public class OAuthCompleteListener {
    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onAuthenError(int errorCode, String message) {
    }
}
