/*
 * Abstract data-binding base that holds one LineItem as its view model; concrete subclasses store
 * it and rebind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.LineItem;

public abstract class CouponViewModelBinding extends ViewDataBinding {

    public LineItem viewModel;


    public CouponViewModelBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    public abstract void setViewModel(LineItem orderItem);
}
