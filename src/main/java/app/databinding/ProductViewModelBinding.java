/*
 * Abstract data-binding base holding one raw AdapterHolder as its view model; concrete subclasses
 * store it and rebind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class ProductViewModelBinding extends ViewDataBinding {

    public AdapterHolder viewModel;


    public ProductViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setViewModel(AdapterHolder itemViewModel);
}
