/*
 * Abstract data binding base for a layout bound to a CollectionViewModel, held in mViewModel and
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public app.collection2.CollectionViewModel mViewModel;

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.collection2.CollectionViewModel viewModel);
}
