// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.ZaloOpenAPICallback (not served): Open API answers.
package com.zing.zalo.zalosdk.oauth;

import org.json.JSONObject;

public interface ZaloOpenAPICallback {
    void onResult(JSONObject data);
}
