package com.drabeno.gomistore;

import android.annotation.SuppressLint;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.List;

import analytics.Analytics;
import api.model.DeviceAuthRequest;
import app.checkout.DeviceUtils;
import app.remote.ReportGateway;
import app.store.CartStore;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's singleton. Every store getter hands out the one CartStore over the app's
 * SharedPreferences (cart, session, search history and cached home data).
 */
public class Application extends android.app.Application {
    @SuppressLint("StaticFieldLeak")
    private static Application instance;
    private static CartStore preferences;

    public static Application getInstance() {
        return instance;
    }

    public static CartStore getPreferences() {
        return preferences;
    }

    public static CartStore getStore() {
        return preferences;
    }

    public static CartStore getCartStore() {
        return preferences;
    }

    public static CartStore getCart() {
        return preferences;
    }

    public static CartStore getAppData() {
        return preferences;
    }

    public static CartStore getSessionManager() {
        return preferences;
    }

    public static CartStore getSession() {
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new CartStore(this);
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("shop")
                    .setApiKey("placeholder-api-key")
                    .build());
        }
        FacebookSdk.setApplicationId("000000000000000");
        FacebookSdk.setClientToken("placeholder-client-token");
        FacebookSdk.sdkInitialize(this);
        Analytics.start(this);
    }

    /** Home sections from the splash preload, cached under HOME_MENU. */
    public void setCollections(List list) {
        preferences.putJson("HOME_MENU", list);
    }

    /** Home banners from the splash preload, cached under HOME_BANNER. */
    public void setCategories(List list) {
        preferences.putJson("HOME_BANNER", list);
    }

    /** Sends this device's push token to the shop's own API; a failure is only logged. */
    public void registerDevice(String token) {
        DeviceAuthRequest request = new DeviceAuthRequest(DeviceUtils.getAndroidId(), token,
                System.getProperty("http.agent"));
        ReportGateway.getInstance().submitReport(request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace);
    }
}
