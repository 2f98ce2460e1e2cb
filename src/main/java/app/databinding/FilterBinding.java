/*
 * Abstract data binding base for a layout whose single variable is an AccountListener, held in
 * viewModel and set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {
    public app.account.AccountListener viewModel;

    public FilterBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.account.AccountListener viewModel);
}
