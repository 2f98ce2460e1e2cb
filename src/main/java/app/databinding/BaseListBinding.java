/*
 * Abstract data binding for a layout whose root LinearLayout is passed in by the caller and kept
 * in rootLayout. A PaymentViewModel variable is set through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.checkout4.PaymentViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public PaymentViewModel handler;

    public abstract void setHandler(PaymentViewModel handler);

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
    }
}
