/*
 * Abstract ViewDataBinding base that holds a single AdapterHolder binding variable in mItem,
 * leaving setItem for a concrete layout binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class AddressBindingBase extends ViewDataBinding {
    public AdapterHolder mItem;

    public AddressBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(AdapterHolder AdapterHolder);
}
