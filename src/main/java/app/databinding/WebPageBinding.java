/*
 * Binds a screen with an app bar, a progress bar and a WebView to a WebContent. webContent.loading
 * is observed as local field 0 and drives the progress bar's visibility. webContent.promotion
 * supplies a discount code for the app bar and a URL, which is loaded with JavaScript on, a new
 * WebChromeClient and a DeepLinkWebViewClient holding the WebContent. Bits are 0x1 loading
 * changed, 0x2 webContent changed and 0x4 full refresh.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.PromotionInfo;
import app.ui2.DeepLinkWebViewClient;
import app.ui2.ViewBindings;
import app.web.WebContent;
import com.drabeno.gomistore.R;

public class WebPageBinding extends WebViewBaseBinding  {

    /**
     * Four slots: root CoordinatorLayout 0, WebView 1, progress bar 2 and the included app bar 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1;
    public final AppBarBinding5 appBar;
    public final ProgressBar progressBar;

    static {
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView goes to the base class and is used afterwards as this.webView. 1 is the
        // number of observed fields.
        super(bindingComponent, root, 1, (WebView) bindings[1]);
        this.appBar = (AppBarBinding5) bindings[3];
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        //noinspection SimplifiableIfStatement
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and is included in both the 0x7 and 0x6 masks.
            mDirtyFlags = 4;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebContentLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets bit 1 so the progress bar's visibility is recomputed.
     */
    private boolean onChangeWebContentLoading(MutableLiveData WebContentLoading, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWebContent(WebContent webContent) {
        this.webContent = webContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 49 is the property id for webContent.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData WebContentLoading = null;
        boolean webContentLoadingJavaLangObject = false;
        WebContent webContent = this.webContent;
        PromotionInfo webContentPromotion = null;
        String promotionData = null;
        String promotionCodeDisCount = null;

        // 0x7 covers every bit, so loading is re-read on every pass that has work. A null
        // webContent or loading value gives false through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {

                if (webContent != null) {
                    // read webContent.loading
                    WebContentLoading = webContent.loading;
                }
                // Moves observation in slot 0 to the current loading LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(0, WebContentLoading);

                // read webContent.loading.getValue()
                webContentLoadingJavaLangObject = ViewDataBinding.safeUnbox(WebContentLoading != null ? (Boolean) WebContentLoading.getValue() : null);
            // promotion is not observable, so it is read only when webContent is replaced or on a
            // full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (webContent != null) {
                        // read webContent.promotion
                        webContentPromotion = webContent.promotion;
                    }

                    if (webContentPromotion != null) {
                        // read webContent.promotion.codeDisCount
                        promotionCodeDisCount = webContentPromotion.getCodeDisCount();
                        // read webContent.promotion.data
                        promotionData = webContentPromotion.getData();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called on every 0x6 pass, with null when there is no promotion.
            this.appBar.setCodeDisCount(promotionCodeDisCount);
            final WebView webView = this.webView;
            // The page is set up and loaded only when there is both a URL and a WebContent;
            // otherwise the WebView keeps its current page. Each load installs new clients.
            if (promotionData != null && webContent != null) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new DeepLinkWebViewClient(webContent));
                webView.loadUrl(promotionData);
            }
        }
        // Example: a loading change alone (flags 0x1) skips the promotion block and only updates
        // the progress bar.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setVisible(this.progressBar, webContentLoadingJavaLangObject);
        }
        // The app bar runs its pass after setCodeDisCount, so that pass includes the new code.
        executeBindingsOn(appBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setWebContent((WebContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
