/*
 * Abstract binding that keeps the confirm layout's RecyclerView, passed in by the subclass
 * constructor, and a CheckoutPresenter view model, which subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout3.CheckoutPresenter;

/**
 * Base of the activity_confirm binding: the confirm step of the checkout.
 */
public abstract class ConfirmBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public CheckoutPresenter viewModel;

    public ConfirmBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CheckoutPresenter value);
}
