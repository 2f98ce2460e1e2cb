/*
 * Abstract data-binding base for a layout bound to an OrderHistoryPresenter, stored in model and
 * supplied through the subclass's setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presenter.OrderHistoryPresenter;

public abstract class ModelBaseBinding extends ViewDataBinding {

    public ModelBaseBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(OrderHistoryPresenter model);

    public OrderHistoryPresenter model;

}
