/*
 * Abstract data-binding base holding an OrderHistoryPresenter as its view model; concrete
 * subclasses store it and rebind the layout through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.orders2.OrderHistoryPresenter;

public abstract class PriceViewModelBinding extends ViewDataBinding {

    public OrderHistoryPresenter viewModel;


    public PriceViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setViewModel(OrderHistoryPresenter viewModel);
}
