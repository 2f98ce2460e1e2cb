/*
 * Abstract data-binding base holding one raw AdapterHolder as its view model, which concrete
 * subclasses store and rebind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class MenuItemBinding extends ViewDataBinding {

    public AdapterHolder viewModel;


    public MenuItemBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setViewModel(AdapterHolder itemViewModel);
}
