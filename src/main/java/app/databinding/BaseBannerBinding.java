/*
 * Abstract data binding for a layout driven by three variables: a Gallery, a ProductBundle and an
 * AdapterHolder. Each is stored in a public field and set through an abstract setter that concrete
 * bindings implement.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.home.ProductBundle;

public abstract class BaseBannerBinding extends ViewDataBinding {
    public Gallery presenter;
    public ProductBundle handler;
    public AdapterHolder viewState;

    public abstract void setPresenter(Gallery presenter);

    public abstract void setHandler(ProductBundle handler);

    public abstract void setViewState(AdapterHolder viewState);

    public BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
