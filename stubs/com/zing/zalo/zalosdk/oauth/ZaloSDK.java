// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.ZaloSDK (not served). It signs in the user named by the
// system properties zalo.user.id and zalo.user.name; with no zalo.user.id set the sign-in is cancelled.
package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();

    /** Error code the SDK reports when the user leaves the sign-in. */
    public static final int ERROR_CANCELLED = -1111;
    /** Error code of an Open API call made without a signed-in user. */
    public static final int ERROR_NOT_AUTHENTICATED = -124;

    private String userId;
    private String userName;
    private String oauthCode;

    public void authenticate(Activity activity, LoginVia loginVia, final OAuthCompleteListener listener) {
        final String id = System.getProperty("zalo.user.id");
        final String name = System.getProperty("zalo.user.name", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onAuthenError(ERROR_CANCELLED, "User cancelled");
                    return;
                }
                userId = id;
                userName = name;
                oauthCode = UUID.randomUUID().toString().replace("-", "");
                listener.onGetOAuthComplete(new OauthResponse(oauthCode));
            }
        });
    }

    /** Returns the requested fields ("id", "name") of the signed-in user, or an error object. */
    public void getProfile(Context context, final ZaloOpenAPICallback callback, String[] fields) {
        final JSONObject result = new JSONObject();
        try {
            if (oauthCode == null) {
                result.put("error", ERROR_NOT_AUTHENTICATED);
                result.put("message", "Access token is invalid");
            } else {
                for (String field : fields) {
                    if ("id".equals(field)) {
                        result.put("id", userId);
                    } else if ("name".equals(field)) {
                        result.put("name", userName);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    /** The sign-in answers without an activity of its own, so no result is ever this SDK's. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean isAuthenticate(Object validateCallback) {
        return oauthCode != null;
    }

    public void unauthenticate() {
        userId = null;
        userName = null;
        oauthCode = null;
    }
}
