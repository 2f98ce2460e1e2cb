/*
 * Binds a product detail card that shows an HTML fragment in a WebView, plus a button that sends
 * the product as an event. In dirtyFlags, 0x1 marks the detail model kept in results, 0x2 the HTML
 * held in query, and 0x4 a full refresh. Only the mask 0x6 reloads the page, so a new model alone
 * reloads nothing; the model is read only when the button is tapped through callback.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import app.listener.ItemClickListener;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.ProductDetailEvent;
import app.productdetail.SearchResults;
import app.ui.SingleLiveEvent;
import app.ui2.ListBindings;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

public class WebContentBinding extends SearchBinding2 implements ItemClickListener.ItemClickHandler {

	public final View.OnClickListener callback;
	public long dirtyFlags= -1L;

	@NonNull
	public final WebView webView;

	@NonNull
	public final Button actionButton;


	public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		final Object[] bindings= mapBindings(bindingComponent, root, 3,
		                                     null, null);

		((CardView) bindings[0]).setTag(null);

		webView= (WebView) bindings[1];
		webView.setTag(null);

		actionButton= (Button) bindings[2];
		actionButton.setTag(null);

		root.setTag(R.id.dataBinding, this);

		// Created before invalidateAll, because the first full pass attaches it to actionButton.
		callback= new ItemClickListener(this, 1);

		invalidateAll();
	}

	@Override public boolean onFieldChange(int messageId, @Nullable Object object, int fieldId) {
		switch (messageId) {

			default:
				return false;
		}
	}

	@Override public void invalidateAll() {
		synchronized (this) { dirtyFlags= 0x4L; }
		requestRebind();
	}

	@Override public final void onItemClick(int index, @NonNull View view) {
		final SearchResults results= this.results;

		if (null != results) {
			// results must be a ProductDetailViewModel, or the cast throws ClassCastException. The
			// event is built with type 1, carries the model's product, and is sent through its
			// events cast to SingleLiveEvent.
			final ProductDetailViewModel vm= (ProductDetailViewModel) results;
			final ProductDetailEvent event= new ProductDetailEvent<>(1);
			event.data= vm.product;
			((SingleLiveEvent) vm.events).sendEvent(event);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) { if (0 != dirtyFlags) return true; }

		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) { dirtyFlags= this.dirtyFlags; this.dirtyFlags= 0L; }

		final java.lang.String query= this.query;

		final long flags6= dirtyFlags & 0x6L;

		if (flags6 != 0) {

			// A null query leaves the WebView showing its previous page rather than clearing it.
			if (null != query) {
				final WebView webView= this.webView;
				{
					// These settings are applied again on every reload: JavaScript is enabled, the
					// page is fitted to the view width, and both scrollbars are hidden.
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setVerticalScrollBarEnabled(false);
					webView.setHorizontalScrollBarEnabled(false);
					webView.loadDataWithBaseURL(null, Application.getInstance().getString(R.string.start_html)
					                 + query
					                 .replace("https://www.youtube.com/", "//www.youtube.com/")
					                 .replace("//www.youtube.com/", "https://www.youtube.com/")
					                 .replace("https://file.hstatic.net/", "//file.hstatic.net/")
					                 .replace("//file.hstatic.net/", "https://file.hstatic.net/")
					                 + Application.getInstance().getString(R.string.end_html),
					                 "text/html", "UTF-8", null);
				}
			}
		}

		// The underline and the listener depend on no variable, so they are applied only on a full
		// refresh.
		if ((dirtyFlags & 0x4L) != 0L) {
			ListBindings.underline(actionButton);

			actionButton.setOnClickListener(callback);
		}
	}

	@Override
	public void setQuery(@Nullable String query) {
		this.query= query;
		synchronized (this) { dirtyFlags|= 0x2L; }
		notifyPropertyChanged(13);
		requestRebind();
	}

	@Override
	public void setResults(@Nullable SearchResults results) {
		this.results= results;
		synchronized (this) { dirtyFlags|= 0x1L; }
		notifyPropertyChanged(25);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 and 25 match the ids announced by setQuery and setResults. Any other id returns false
        // and sets nothing.
        if (13 == variableId) {
            setQuery((String) variable);
        }
        else if (25 == variableId) {
            setResults((SearchResults) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
