/*
 * Renders HTML from a BodyHtmlViewModel in a WebView and shows a progress bar while it loads. The
 * model's loading and bodyHtml LiveData occupy slots 0 and 1 and set dirty bits 1 and 2 when they
 * change; a new model sets bit 4 and invalidateAll sets bit 8. executeBindings re-reads each
 * LiveData only when its own bit or one of those two bits is dirty. It reconfigures the WebView
 * and reloads the wrapped HTML when the body changed, and it toggles the progress bar when the
 * loading flag changed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.ui2.ViewBindings;
import app.ui2.WebLoadingClient;
import app.viewmodel.BodyHtmlViewModel;
import androidx.databinding.DataBindingComponent;

public class WebPageBinding2 extends AddressItemBinding2 {

    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public WebPageBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private WebPageBinding2(DataBindingComponent component, View root, Object[] tags) {
        // Two observed local fields, one per LiveData slot.
        super(component, root, 2);
        CoordinatorLayout coordinator = (CoordinatorLayout) tags[0];
        coordinator.setTag(null);
        webView = (WebView) tags[1];
        webView.setTag(null);
        progressBar = (ProgressBar) tags[2];
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // update view values and visibility values from observables
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        BodyHtmlViewModel model = this.item;
        String text = null;
        boolean visibility;
        if ((tag & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8; a body change alone (bit 2) leaves the progress bar as it
            // is.
            if ((tag & 0xdL) != 0L) {
                LiveData loading;
                if (model != null) {
                    loading = model.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                // A null model or null value unboxes to false, which hides the progress bar.
                visibility = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                visibility = false;
            }
            if ((tag & 0xeL) != 0L) {
                LiveData bodyHtml;
                if (model != null) {
                    bodyHtml = model.bodyHtml;
                } else {
                    bodyHtml = null;
                }
                updateLiveDataRegistration(1, bodyHtml);
                if (bodyHtml != null) {
                    text = (String) bodyHtml.getValue();
                }
            }
        } else {
            visibility = false;
        }
        // set view values if updated
        if ((tag & 0xeL) != 0L) {
            // Nothing is loaded when the body text or the model is null, so the WebView keeps its
            // previous page.
            if (text != null && model != null) {
                // The settings and the client are applied again on every body change, and
                // JavaScript is enabled for the loaded content.
                WebSettings settings = webView.getSettings();
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setJavaScriptEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setWebViewClient(new WebLoadingClient(model));
                // YouTube links end up as absolute https URLs
                String modify = text
                        .replace("https://www.youtube.com/", "//www.youtube.com/")
                        .replace("//www.youtube.com/", "https://www.youtube.com/");
                // image host links end up as absolute https URLs
                String newHtml = modify.replace("https://file.hstatic.net/", "//file.hstatic.net/")
                        .replace("//file.hstatic.net/", "https://file.hstatic.net/");

                // The body is wrapped between the start_html and end_html string resources; the
                // rewriting above first strips each host's https scheme and then adds it back to
                // every protocol-relative link, so links that were already absolute do not get it
                // twice.
                String html = Application.getInstance().getString(R.string.start_html) + newHtml + Application.getInstance().getString(R.string.end_html);
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }
        if ((tag & 0xdL) != 0L) {
            ViewBindings.setVisible(progressBar, visibility);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // mark the changed observable dirty
        switch (index) {
            case 0: {
                LiveData loading = (LiveData) object;
                // LiveData changes arrive with field id 0; returning true lets the base class
                // schedule a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData bodyHtml = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable BodyHtmlViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model re-registers both LiveData and reloads the
            // page if it has a body.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full rebind, since both masks in executeBindings include
            // it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((BodyHtmlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
