/*
 * Shows the app version and starts two catalog requests, labels and categories, as soon as the
 * splash screen is created, each sending its result and error to a SplashHandler on the main
 * thread. onLoadFinished counts completions. The second call cancels both requests, opens
 * MainActivity with the launch intent's "type" and "data" extras passed on, and closes this
 * screen. The subscriptions field must be set in onCreate before either onLoadFinished or
 * onDestroy runs, because both dispose it.
 */
package com.drabeno.gomistore.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.MainActivity;

import app.splash.SplashHandler;

import app.callbacks.PayloadConverter;
import app.callbacks.RoutingConverter;
import app.callbacks.ValueMapper;

import app.remote.CatalogGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.DeviceUtils;

public class SplashActivity extends AppCompatActivity {
    public CompositeDisposable subscriptions;
    public static final int INITIAL_STEP;

    //동기화 calls
    public int loadCount = 0;
    public final void onLoadFinished(){
        loadCount++;
        // The test is for equality, so only the second call navigates, and a third or later call
        // does nothing.
        if (loadCount == 2){
            // CompositeDisposable.dispose is idempotent, so the later dispose in onDestroy does
            // nothing extra.
            subscriptions.dispose();

            // The extras may be null when the launching intent had none, and they are forwarded
            // unchanged in that case.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("type", intentType)
                    .putExtra("data", intentData)
            );
            // This must follow startActivity so the fade animations replace the default
            // transition.
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            finish();
        }
    }
    static {
        INITIAL_STEP = 0;
    }

    public String intentType;
    public String intentData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ((TextView) findViewById(R.id.txt_version))
                .setText(String.format(getString(R.string.splash_version), DeviceUtils.getVersionName()));

        subscriptions = new CompositeDisposable();
        // These extras are read before the requests start, so they are already set by the time
        // onLoadFinished builds the next intent.
        intentType = getIntent().getStringExtra("type");
        intentData = getIntent().getStringExtra("data");

        // Both requests deliver their results on the main thread. They are held in subscriptions
        // so that onLoadFinished can dispose both at once.
        subscriptions.add(CatalogGateway.getInstance().getLabels()
                .map(PayloadConverter.CONVERTER_4)
                .map(ValueMapper.FILTERS_BY_POSITION_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashHandler(this, 2), new SplashHandler(this, 3)));

        // This chain has no filtering step, unlike the labels chain, and hands its own handler
        // codes 0 and 1.
        subscriptions.add(CatalogGateway.getInstance().getCategories()
                .map(RoutingConverter.CONVERTER_5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashHandler(this, 0), new SplashHandler(this, 1)));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any request still running, so no handler is called after the activity is
        // gone.
        subscriptions.dispose();
        super.onDestroy();
    }
}
