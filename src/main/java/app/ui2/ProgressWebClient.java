/*
 * Mirrors a web view's page loading into the owner view model's loading value: true when a page
 * starts and false when it finishes.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.WebViewModel;

public class ProgressWebClient extends WebViewClient {
    /**
     * Must be non-null, or either callback throws.
     */
    public final WebViewModel owner;

    public ProgressWebClient(WebViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        owner.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.loading.setValue(Boolean.TRUE);
    }
}
