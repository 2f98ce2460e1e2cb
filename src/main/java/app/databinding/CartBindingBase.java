/*
 * Abstract ViewDataBinding base holding a single AdapterHolder binding variable in mItem, with
 * setItem left for a concrete binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class CartBindingBase extends ViewDataBinding {
    public AdapterHolder mItem;

    public CartBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(AdapterHolder listHolder);
}
