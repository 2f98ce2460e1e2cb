package app.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;

/**
 * The view model of the login screen (LoginActivity, activity_login): SignInViewModel under the
 * names the login screen, its bindings and its router use.
 */
public class LoginViewModel extends AuthViewModel {

    /** The Google client LoginActivity's router starts the sign-in intent from. */
    public final GoogleSignInClient googleSignInClient = googleClient;
    /** Zalo's OAuth listener the router hands to ZaloSDK.authenticate. */
    public final OAuthCompleteListener zaloAuthListener = zaloListener;

    /** A social account was picked: signs in to the shop with it (source "google", "facebook" or "zalo"). */
    public final void loginSocial(String source, String id, String name, String email, String token) {
        signInWithSocial(source, id, name, email, token);
    }

    public final void socialLogin(String source, String id, String name, String email, String token) {
        signInWithSocial(source, id, name, email, token);
    }

    /** The SDK sign-in failed or was cancelled: the sign-in icons are enabled again, nothing else. */
    public final void onSocialLoginFailed() {
        showLoading();
    }

    public final void onLoginFailed() {
        showLoading();
    }
}
