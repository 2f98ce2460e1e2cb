/*
 * Receives the Facebook login result. When the result carries an access token, it sends an
 * asynchronous Graph "me" request for id, name and email, and the reply goes to a
 * MultiActionCallback built from the presenter cast to LoginViewModel and the token. Cancel and
 * error both call showLoading on that view model, and error also prints the stack trace.
 */
package app.ui2;

import android.os.Bundle;

import app.auth.LoginViewModel;
import app.auth.AuthHandler;
import app.callbacks.MultiActionCallback;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final AuthHandler presenter;

    public FacebookLoginCallback(AuthHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        LoginViewModel authPresenter = (LoginViewModel) this.presenter;
        // A null token ends the flow silently, with no call to the view model.
        if (accessToken != null) {
            // ask the Graph API for the logged-in user's profile
            GraphRequest request = GraphRequest.newMeRequest(accessToken, new MultiActionCallback(authPresenter, accessToken));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    @Override
    public void onCancel() {
        ((LoginViewModel)this.presenter).showLoading();
    }

    @Override
    public void onError(FacebookException e) {
        ((LoginViewModel)this.presenter).showLoading();
        e.printStackTrace();
    }

}
