package app.auth;

import android.accounts.Account;

import api.model.SignInRequest;

import c1.j_2;

import com.facebook.CallbackManager;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.k_2;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;

import app.checkout.DeviceUtils;
import app.remote.ReportGateway;
import app.ui.ScreenViewModel;

import gd.g_2;
import gd.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Starts Google, Facebook and Zalo sign-in and sends the chosen account to the server.
 */
public class SignInViewModel extends ScreenViewModel<AuthEvent> implements AuthHandler {
    public j_2<Boolean> resultState = new j_2<>();
    public j_2<Boolean> loadingState = new j_2<>(true);

    public CallbackManager callbackManager = CallbackManager.Factory.create();
    public OAuthCompleteListener zaloListener;
    public g7.b_2 googleClient;

    public SignInViewModel() {
        // Default sign-in options extended with the email scope and an ID token for the web client
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthFlag = defaultOptions.e;
        boolean refreshFlag = defaultOptions.f;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String domain = defaultOptions.r;
        Map<Integer, h7.a_2> extensions = GoogleSignInOptions.C(defaultOptions.s);
        String sessionId = defaultOptions.t;
        scopes.add(GoogleSignInOptions.w);
        String webClientId = Application.getInstance().getString(R.string.default_web_client_id);
        k_2.e(webClientId);
        // Throws when the default options already carry a server client id that differs from the
        // web client id.
        k_2.b(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        if (scopes.contains(GoogleSignInOptions.z)) {
            Scope scope = GoogleSignInOptions.y;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.x);
        }
        // Built from the copied defaults, with webClientId in place of the default server client
        // id.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthFlag,
                refreshFlag, webClientId, domain, extensions, sessionId);

        Application application = Application.getInstance();
        // One Google client per view model; every Google sign-in attempt reuses it.
        googleClient = new g7.b_2(application, gso);
        zaloListener = new ZaloAuthListener(this);
    }

    public final void signInWithSocial(String provider, String userId, String name, String email, String token) {
        final SocialUser user = new SocialUser(provider, userId, name, email, token);
        // Saved before the request, so the success handler can read the user back and update its
        // email.
        Application.getPreferences().saveSocialUser(user);

        showLoading();
        reset();

        SignInRequest request = new SignInRequest();
        request.setId(user.id);
        request.setEmail(user.email);
        request.setFullName(user.name);
        request.setDeviceId(DeviceUtils.getAndroidId());
        request.setToken(user.token);
        request.setSource(user.source);

        id.a_2 disposables = this.cart;
        l_2 single = ReportGateway.getInstance().api.signIn(request).g(xd.a_2.b);
        g_2 scheduler = hd.a_2.a();
        // Mode 0 handles the response and mode 1 the error; both report to this view model.
        SignInConsumer onSuccess = new SignInConsumer(this, 0);
        SignInConsumer onError = new SignInConsumer(this, 1);
        od.d_2 observer = new od.d_2<>(onSuccess, onError);
        // Observe the result on the main thread
        try {
            single.a(new rd.e_2.a_2<>(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            b9.a_2.l(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // The observer is added to cart only after subscribing succeeds.
        disposables.b(observer);
    }

    public final void hideLoading2() {
        loadingState.i(false);
    }

    public final void showLoading() {
        loadingState.i(true);
    }
}
