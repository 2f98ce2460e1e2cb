/*
 * Shows a web page inside this screen for the payment order passed in the intent under
 * PAYMENT_ORDER_ITEM, loading the order's orderCode as a URL in a WebView with JavaScript, DOM
 * storage and database storage turned on. A PaymentWebViewClient gets this activity and the
 * progress bar, so page handling is left to it. Pressing back hands the same order back to the
 * caller with RESULT_CANCELED. Every finish plays a fade transition.
 */
package com.drabeno.gomistore.ui.main.checkout.vnpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.drabeno.gomistore.R;

import app.payment.PaymentOrderItem;
import app.payment.PaymentWebViewClient;

public class CheckOutActivity extends Activity {
    public PaymentOrderItem paymentOrder;
    public static final int resultCanceled = RESULT_CANCELED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);

        paymentOrder = (PaymentOrderItem) getIntent().getSerializableExtra("PAYMENT_ORDER_ITEM");

        ProgressBar progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        WebView webView = findViewById(R.id.activity_checkout_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Allow webView to read and write to DOM
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        PaymentWebViewClient webViewClient = new PaymentWebViewClient(this, progressBar);
        webView.setWebViewClient(webViewClient);

        // A null or empty orderCode loads nothing, leaving the WebView blank.
        if (!TextUtils.isEmpty(paymentOrder.orderCode)) {
            webView.loadUrl(paymentOrder.orderCode);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the fade replaces the default exit animation; the back path
        // reaches it too.
        overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Returns the order read in onCreate, so the caller gets it back with the canceled result.
        data.putExtra("PAYMENT_ORDER_ITEM", paymentOrder);
        setResult(resultCanceled, data);
        finish();
    }
}
