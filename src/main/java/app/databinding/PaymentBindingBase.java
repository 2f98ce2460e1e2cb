/*
 * Abstract ViewDataBinding base exposing two binding variables, a Gallery in mItem and a
 * CollectionItem in mPresenter, each set through an abstract setter that a concrete binding
 * provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.Gallery;
import app.shop.model.CollectionItem;

public abstract class PaymentBindingBase extends ViewDataBinding {
    public Gallery mItem;

    public CollectionItem mPresenter;

    public PaymentBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(CollectionItem presenter);
    public abstract void setItem(Gallery item);
}
