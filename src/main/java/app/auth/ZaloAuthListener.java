/*
 * Receives the Zalo OAuth result. On success it asks Zalo for the user's id and name and passes
 * them, together with the OAuth code, to ZaloProfileCallback, which starts the app sign-in.
 */
package app.auth;

import com.drabeno.gomistore.Application;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.zing.zalo.zalosdk.oauth.OauthResponse;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

public class ZaloAuthListener extends OAuthCompleteListener {
    public final SignInViewModel viewModel;

    public ZaloAuthListener(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAuthenError(int errorCode, String message) {
        viewModel.showLoading();
    }

    @Override
    public void onGetOAuthComplete(final OauthResponse response) {

        // Only id and name are requested, so no email is available for the sign-in.
        String[] reqProfile = new String[]{"id", "name"};
        ZaloSDK.Instance.getProfile(
                Application.getInstance(),
                new ZaloProfileCallback(this, response.getOauthCode()),
                reqProfile
        );
    }
}
