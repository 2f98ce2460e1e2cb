/*
 * Abstract ViewDataBinding base holding a CollectionFragment in mItem; HomeBinding6 implements
 * setItem and reads the fragment's LiveData fields and pages while binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.collection.CollectionFragment;

public abstract class HomeBindingBase extends ViewDataBinding {
    public CollectionFragment mItem;

    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setItem(CollectionFragment item);
}
