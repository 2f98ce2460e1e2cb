/*
 * Abstract binding that holds an AdapterHolder in the field list, which subclasses assign through
 * setItems.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class ListBaseBinding extends ViewDataBinding {
    public AdapterHolder list;
    public ListBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setItems(AdapterHolder list);
}
