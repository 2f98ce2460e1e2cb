package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

/**
 * Base of the categories_tag_list binding: a list fed by an adapter holder.
 */
public abstract class CategoryTagListBinding extends ViewDataBinding {
    public AdapterHolder adapter;

    public CategoryTagListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAdapter(AdapterHolder value);
}
