// Stand-in for the Zalo SDK's com.zing.zalo.zalosdk.oauth.LoginVia (not served): how the sign-in is shown.
package com.zing.zalo.zalosdk.oauth;

public enum LoginVia {
    APP_OR_WEB
}
