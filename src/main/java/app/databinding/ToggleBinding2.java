/*
 * Abstract data-binding base for a layout bound to a Boolean flag and an ActionListener, kept in
 * mFlag and mModel and set through setFlag and setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.ActionListener;

public abstract class ToggleBinding2 extends ViewDataBinding {

    public ToggleBinding2(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setModel(ActionListener model);

    public Boolean mFlag;

    public ActionListener mModel;

}
