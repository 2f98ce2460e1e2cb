/*
 * Login screen that binds its layout to a LoginViewModel, lets an ActivityRouter act on the view
 * model's events, and hands sign-in results back to the view model. Results with request code 8001
 * are read as a Google sign-in. Other codes go to the view model's callbackManager. Every result
 * is also passed to the Zalo SDK. A SlotList event of type 0 on the default EventBus closes the
 * screen.
 */
package com.drabeno.gomistore.ui.authen;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import com.drabeno.gomistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import app.databinding.CartBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;


import app.auth.ActivityRouter;
import app.auth.LoginViewModel;

import com.google.android.gms.common.api.ApiException;

import app.ui.BaseActivity;

import app.collections.SlotList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class LoginActivity extends BaseActivity<LoginViewModel, CartBinding> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // The layout is inflated only when no binding exists yet, so a second initData call reuses
        // the existing views.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        }

        // The factory ignores modelClass and always builds a LoginViewModel. ViewModelProvider
        // returns the cached instance for this activity when one exists, so the factory runs only
        // the first time.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LoginViewModel();
            }
        };
        Class<LoginViewModel> viewModelClass = LoginViewModel.class;
        LoginViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);

        viewModel = (LoginViewModel) model;

        binding.setCart(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // initData must run before this, since viewModel is null until it is assigned there.
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8001) {
            try {
                // getResult throws ApiException when the sign-in failed. A null account is skipped
                // without calling the view model.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                if (account != null) {
                    String displayName = account.getDisplayName();
                    String email = account.getEmail();
                    // The provider name "google" is sent with the account id, display name, email
                    // and ID token.
                    viewModel.loginSocial("google", account.getId(), displayName, email, account.getIdToken());
                }
            } catch (ApiException e) {
                e.printStackTrace();
                viewModel.onSocialLoginFailed();
            }
        } else {
            viewModel.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // This runs for every request code, including the Google one.
        ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The event is delivered on the main thread, and only while this object is registered with the
     * default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotList event) {
        if (event.type == 0){
            finish();
        }
    }
}
