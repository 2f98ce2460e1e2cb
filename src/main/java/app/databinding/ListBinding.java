/*
 * Abstract data binding base for a layout whose one variable is an AdapterHolder, held in
 * mViewModel and set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class ListBinding extends ViewDataBinding {
    public AdapterHolder mViewModel;

    public ListBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(AdapterHolder viewModel);
}
