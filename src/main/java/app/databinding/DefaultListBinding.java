/*
 * Abstract data-binding base for a list screen. It holds the DefaultListViewModel that the
 * concrete binding receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import creditlist.DefaultListViewModel;

public abstract class DefaultListBinding extends ViewDataBinding {

    public DefaultListViewModel viewModel;

    public DefaultListBinding(Object component, View root, int n) {
        super(component, root, n);
    }

    public abstract void setViewModel(DefaultListViewModel base);

}
