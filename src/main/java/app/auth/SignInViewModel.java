/*
 * Starts social sign-in for the sign-in screen and exposes loading state to it. The constructor
 * prepares the Google, Facebook and Zalo clients. Once a provider yields a user, signInWithSocial
 * saves that user, sends a history request built from it, and hands the outcome to SignInConsumer
 * on the main thread. SignInConsumer reads the saved user back, so the save must happen before the
 * request.
 */
package app.auth;

import android.accounts.Account;

import api.model.HistoryRequest;

import androidx.lifecycle.MutableLiveData;

import com.facebook.CallbackManager;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;

import app.checkout.DeviceUtils;
import app.remote.ReportGateway;
import app.ui.ScreenViewModel;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SignInViewModel extends ScreenViewModel<AuthEvent> implements AuthHandler {
    public MutableLiveData<Boolean> resultState = new MutableLiveData<>();
    /**
     * Starts as true, so the screen shows loading until a later call changes it.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);

    public CallbackManager callbackManager = CallbackManager.Factory.create();
    public OAuthCompleteListener zaloListener;
    public GoogleSignInClient googleClient;

    /**
     * The Google client asks for the account email and an ID token bound to the web client ID; the
     * Zalo listener keeps this view model so it can report results back.
     */
    public SignInViewModel() {
        // Default sign-in options extended with the email scope and an ID token for the web client
        String webClientId = Application.getInstance().getString(R.string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(webClientId).build();

        Application application = Application.getInstance();
        googleClient = GoogleSignIn.getClient(application, gso);
        zaloListener = new ZaloAuthListener(this);
    }

    public final void signInWithSocial(String provider, String userId, String name, String email, String token) {
        final SocialUser user = new SocialUser(provider, userId, name, email, token);
        Application.getPreferences().saveSocialUser(user);

        showLoading();
        reset();

        HistoryRequest request = new HistoryRequest();
        request.setId(user.id);
        request.setEmail(user.email);
        request.setFullName(user.name);
        // The Android ID identifies the device in the request alongside the social account fields.
        request.setDeviceId(DeviceUtils.getAndroidId());
        request.setToken(user.token);
        request.setSource(user.source);

        // Keeping the subscription in cart lets disposing cart cancel a pending request.
        CompositeDisposable disposables = this.cart;
        // The network call runs on the IO scheduler, and the two SignInConsumer instances split
        // the outcome: mode 0 takes the response, mode 1 the error.
        Single single = ReportGateway.getInstance().fetchHistory(request).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        SignInConsumer onSuccess = new SignInConsumer(this, 0);
        SignInConsumer onError = new SignInConsumer(this, 1);
        // Observe the result on the main thread
        // The observer is added to cart only after subscribing succeeds.
        disposables.add(single.observeOn(scheduler).subscribe(onSuccess, onError));
    }

    public final void hideLoading2() {
        loadingState.setValue(false);
    }

    public final void showLoading() {
        loadingState.setValue(true);
    }
}
