/*
 * Abstract data binding base holding a BoughtFragment in viewModel; HomeBinding2 extends it and
 * reads that field when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public app.bought.BoughtFragment viewModel;

    public ProgressBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.bought.BoughtFragment viewModel);
}
