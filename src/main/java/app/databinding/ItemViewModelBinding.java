/*
 * Abstract data-binding base holding one raw AdapterHolder item, which concrete subclasses store
 * and rebind through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class ItemViewModelBinding extends ViewDataBinding {

    public AdapterHolder mItem;


    public ItemViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setItem(AdapterHolder adapterHolder);
}
