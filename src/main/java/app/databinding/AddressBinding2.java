/*
 * Abstract data-binding base for a category layout. It holds the CategoryViewModel, which the
 * concrete binding sets through setViewModel, and the CategoryFragment, which setFragment stores
 * as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.CategoryFragment;
import app.category.CategoryViewModel;

public abstract class AddressBinding2 extends ViewDataBinding {

    public CategoryViewModel viewModel;

    public AddressBinding2(Object component, View root, int n) {
        super(component, root, n);
    }

    /**
     * The concrete binding implements this setter and decides how the new model reaches the views.
     */
    public abstract void setViewModel(CategoryViewModel sp);

    /** The hosting fragment; the layout declares no expression that reads it. */
    public CategoryFragment fragment;

    public void setFragment(CategoryFragment fragment) {
        this.fragment = fragment;
    }

}
