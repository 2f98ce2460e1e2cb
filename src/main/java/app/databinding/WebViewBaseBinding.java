/*
 * Abstract binding base that keeps the layout's WebView, fixed at construction, and the WebContent
 * to show; a subclass implements setWebContent to store that content.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import app.web.WebContent;

/**
 * Base of the activity_news binding: a web view showing one WebContent.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final WebView webView;
    public WebContent webContent;

    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setWebContent(WebContent value);
}
