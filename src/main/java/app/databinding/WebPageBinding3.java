/*
 * Binds a web page screen to a WebViewModel: an included app bar titled with a fixed string, a
 * WebView that loads the model's url, and a progress bar shown while the model's loading LiveData
 * is true. Bit 1 marks a change in loading, bit 2 a new model, and bit 4 invalidateAll.
 * executeBindings snapshots and clears the bits and sets up the page only on bits 2 or 4, so a
 * change in loading touches just the progress bar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.R;

import app.ui2.ProgressWebClient;
import app.ui2.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.web.WebViewModel;
import androidx.databinding.DataBindingComponent;

public class WebPageBinding3 extends BaseAnswerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        // Four views are mapped, and slot 0 holds default_appbar_layout at index 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"default_appbar_layout"}, new int[] {3}, new int[] {R.layout.default_appbar_layout});
    }

    public long dirtyFlags = -1;

    public final AppBarBinding5 appBar;
    public final WebView webView;
    public final ProgressBar progressBar;

    public WebPageBinding3(DataBindingComponent component, View view) {
        // 1 is the count of observed fields: the loading LiveData.
        super(component, view, 1);
        Object[] objects = ViewDataBinding.mapBindings(component, view, 4, includes, null);

        appBar = (AppBarBinding5)objects[3];
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)objects[0];
        coordinatorLayout.setTag(null);

        webView = (WebView)objects[1];
        webView.setTag(null);

        progressBar = (ProgressBar)objects[2];
        progressBar.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }

        WebViewModel answer = this.answer;

        boolean loading = false;
        String url = null;

        long fieldDirty = dirty & 7;
        if (fieldDirty != 0) {
            LiveData<Boolean> data = answer != null ? answer.loading : null;
            // Re-registers local field 0 for any bit; with no model the observer is dropped and
            // loading stays false.
            updateLiveDataRegistration(0, data);
            Boolean flag = data != null ? data.getValue() : null;
            loading = ViewDataBinding.safeUnbox(flag);

            // 6 is bits 2 and 4. The url is a plain field, read only for a new model or a full
            // invalidate.
            fieldDirty = dirty & 6;
            if (fieldDirty != 0) {

                if (answer != null) {
                    url = answer.url;
                }

            }
        }

        long bindDirty = dirty & 4;
        if (bindDirty != 0) {
            // The title is a fixed resource, so it is set only on a full invalidate.
            BindingAdapters.bindText(getRoot(), R.string.authen_term_of_use_title, appBar);
        }

        bindDirty = dirty & 6;
        if (bindDirty != 0) {

            WebView webView = this.webView;
            // Setup needs both the url and the model, since the page client is built from the
            // model. Each pass through here loads the url again, so setting the same model again
            // reloads the page.
            if (url != null && answer != null) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new ProgressWebClient(answer));
                webView.loadUrl(url);
            }

        }

        bindDirty = dirty & 7;
        if (bindDirty != 0) {
            // Mask 7 means any change updates the visibility; a null loading value unboxes to
            // false.
            ViewBindings.setVisible(progressBar, loading);
        }

        executeBindingsOn(appBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean flag = false;

        switch (localFieldId) {
            case 0:
                MutableLiveData field = (MutableLiveData)object;

                // Only fieldId 0 on local field 0 marks bit 1.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        flag = true;
                    }
                    break;
                }
                return flag;
            default:
                return false;
        }
        return flag;
    }

    @Override
    public void setAnswer(WebViewModel answer) {
        this.answer = answer;
        synchronized (this) {
            // Bit 2 makes the next executeBindings load the model's url.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The child shares the same lifecycle owner.
        appBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (appBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes every mask, and the app bar is invalidated as well.
            dirtyFlags = 4;
        }

        appBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the id for the answer; other ids return false.
        if (49 == variableId) {
            setAnswer((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
