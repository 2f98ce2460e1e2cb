/*
 * Watches the checkout WebView for the payment gateway's return page and turns its query string
 * into the activity's result. When a navigation starts at the return URL prefix, onPageStarted
 * reads the transaction fields and recomputes the signature over the remaining fields. It accepts
 * the payment only if the signature, transaction reference, amount and response code all match the
 * activity's pending paymentOrder. Either way it sets a result carrying that PaymentOrderItem and
 * finishes the activity. onPageFinished hides the progress bar.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.drabeno.gomistore.ui.main.checkout.vnpay.CheckOutActivity;

import app.util.CommonUtils;

import app.ui.Logger2;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class PaymentWebViewClient extends WebViewClient {
    public final CheckOutActivity activity;
    public final ProgressBar progressBar;

    public PaymentWebViewClient(CheckOutActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        Logger2.logWithCaller(url);
        if (url.startsWith("https://shop.example/DanhMuc/Index")) {
            Map<String, String> query_pairs;
            try {
                query_pairs = CommonUtils.splitQuery(new URL(url).getQuery());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                query_pairs = new HashMap<>();
            }
            // A missing field throws NullPointerException and a non-numeric one
            // NumberFormatException; both escape onPageStarted.
            long vnp_TxnRef = Long.parseLong(Objects.requireNonNull(query_pairs.get("vnp_TxnRef")));
            // The query amount is 100 times the order total. For example, vnp_Amount=1500000
            // becomes 15000, which is then compared with getTotalPrice.
            long vnp_Amount = Long.parseLong(Objects.requireNonNull(query_pairs.get("vnp_Amount"))) / 100;
            String vnp_ResponseCode = query_pairs.get("vnp_ResponseCode");
            String vnp_SecureHash = query_pairs.get("vnp_SecureHash");

            // The signed string must not include the hash fields themselves, so they are removed
            // before the field names are collected.
            query_pairs.remove("vnp_SecureHashType");
            query_pairs.remove("vnp_SecureHash");

            // Rebuild the signed data from the sorted, non-empty query fields.
            ArrayList<String> fieldNames = new ArrayList(query_pairs.keySet());
            // Signing uses ascending String order of field names. For example, vnp_Amount comes
            // before vnp_TxnRef.
            Collections.sort(fieldNames);
            StringBuilder builder = new StringBuilder();
            builder.append("VNPAY_HASH_SECRET_PLACEHOLDER");
            // Fields are joined as name=decodedValue with '&' between entries. An empty value adds
            // no name=value text, but its separator is still added when more fields follow: a=1,
            // b= and c=3 give a=1&&c=3. A decode failure leaves name= with no value.
            for (Iterator itr = fieldNames.iterator(); itr.hasNext(); ) {
                String fieldName = (String) itr.next();
                String fieldValue = query_pairs.get(fieldName);
                if ((fieldValue != null) && (fieldValue.length() > 0)) {
                    builder.append(fieldName);
                    builder.append('=');
                    try {
                        builder.append(URLDecoder.decode(fieldValue, "UTF-8"));
                    } catch (UnsupportedEncodingException | IllegalCharsetNameException e) {
                        e.printStackTrace();
                    }
                }
                if (itr.hasNext()) {
                    builder.append('&');
                }
            }
            String calHash = CommonUtils.sha256(builder.toString());
            // String.equals is case-sensitive, so the computed hash must match vnp_SecureHash
            // character for character. The reference is compared with the id of the Order held in
            // paymentOrder.paymentMethod, and only response code 00 counts as success.
            if ((calHash.equals(vnp_SecureHash))
                    && vnp_TxnRef == this.activity.paymentOrder.paymentMethod.getId()
                    && vnp_Amount == this.activity.paymentOrder.paymentMethod.getTotalPrice()
                    && TextUtils.equals(vnp_ResponseCode, "00")
            ) {
                Intent returnIntent = new Intent();
                // transactionNo and payDate are set only on success; the cancelled result carries
                // the item without them being set here.
                this.activity.paymentOrder.transactionNo = query_pairs.get("vnp_TransactionNo");
                this.activity.paymentOrder.payDate = query_pairs.get("vnp_PayDate");
                returnIntent.putExtra("PAYMENT_ORDER_ITEM", this.activity.paymentOrder);
                this.activity.setResult(Activity.RESULT_OK, returnIntent);
            }
            else {
                Intent intent = new Intent();
                intent.putExtra("PAYMENT_ORDER_ITEM", this.activity.paymentOrder);
                this.activity.setResult(Activity.RESULT_CANCELED, intent);
            }
            // The activity finishes on both branches, so the return page is never shown to the
            // user.
            this.activity.finish();
        }

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.progressBar.setVisibility(View.GONE);
    }

}
