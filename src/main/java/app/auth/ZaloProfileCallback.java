/*
 * Turns the Zalo profile JSON into a social sign-in with provider zalo and an empty email, using
 * the OAuth code as the token.
 */
package app.auth;

import com.zing.zalo.zalosdk.oauth.ZaloOpenAPICallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZaloProfileCallback implements ZaloOpenAPICallback {
    public final ZaloAuthListener owner;
    public final String oauthToken;

    public ZaloProfileCallback(ZaloAuthListener owner, String oauthToken) {
        this.owner = owner;
        this.oauthToken = oauthToken;
    }

    @Override
    public final void onResult(JSONObject jsonData) {
        try {
            owner.viewModel.signInWithSocial(
                    "zalo",
                    jsonData.getString("id"),
                    jsonData.getString("name"),
                    "",
                    oauthToken
            );
        } catch (JSONException e) {
            // getString throws when id or name is missing, so in that case sign-in is not started.
            e.printStackTrace();
            owner.viewModel.showLoading();
        }
    }
}
