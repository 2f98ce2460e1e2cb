/*
 * Abstract data-binding base holding a CategoryViewModel; HomeFragmentBinding extends it, and its
 * setViewModel stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import category.CategoryViewModel;

public abstract class EntityViewModelBinding extends ViewDataBinding {

    public CategoryViewModel viewModel;


    public EntityViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setViewModel(CategoryViewModel viewModel);
}
