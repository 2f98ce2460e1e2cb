package com.drabeno.gomistore.ui.authen;

import android.content.Intent;

import c1.Factory;
import c1.KeyedFactory;
import c1.OnRequeryFactory;
import c1.ViewModel;
import c1.ViewModelStore;

import com.drabeno.gomistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import app.databinding.CartBinding;

import auth.signin.GoogleSignIn;

import h.ViewModelKeyBuilder;

import app.auth.ActivityRouter;
import app.auth.LoginViewModel;

import k7.ApiException;

import app.ui.BaseActivity;

import app.collections.SlotList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v0.DataBindingUtil;

public class LoginActivity extends BaseActivity<LoginViewModel, CartBinding> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // Inflate the layout only once. A binding that already exists is reused.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        }

        // The factory ignores modelClass and always builds a LoginViewModel, so it may only be
        // asked for that class.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new LoginViewModel();
            }
        };
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = LoginViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and such a class could
        // not produce a stable store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> viewModelClass = LoginViewModel.class;
        // This is the same key ViewModelProvider uses by default, so a model stored by either path
        // is found by the other.
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.a.get(key);
        // Reuse the stored model when it has the right type. Otherwise create one, and call k() on
        // any model it replaces under that key.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedFactory
                    ? ((KeyedFactory) factory).create(key, LoginViewModel.class)
                    : factory.create(LoginViewModel.class);
            ViewModel oldModel = viewModelStore.a.put(key, model);
            if (oldModel != null) {
                oldModel.k();
            }
        }

        viewModel = (LoginViewModel) model;

        binding.setCart(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 marks the Google sign-in result. Every other code goes to callbackManager. A null
        // account does nothing.
        if (requestCode == 8001) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                if (account != null) {
                    String displayName = account.e;
                    String email = account.d;
                    viewModel.loginSocial("google", account.b, displayName, email, account.c);
                }
            } catch (ApiException e) {
                e.printStackTrace();
                viewModel.onSocialLoginFailed();
            }
        } else {
            viewModel.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Zalo receives every result, whatever the request code.
        ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotList event) {
        // Only code 0 closes this screen. Other codes are ignored.
        if (event.code == 0){
            finish();
        }
    }
}
