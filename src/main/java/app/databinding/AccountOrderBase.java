/*
 * Abstract base of the processing-orders binding. It holds the presenter the layout reads, and
 * subclasses implement setOrderState to set it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import orderhistory2.OrderHistoryPresenter;

/**
 * Base of the activity_order_processing binding: the processing orders list.
 */
public abstract class AccountOrderBase extends ViewDataBinding {
    public OrderHistoryPresenter viewModel;

    public AccountOrderBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrderState(OrderHistoryPresenter value);
}
