/*
 * Abstract binding that holds a CartViewModel in the field item, set through setViewModel; the
 * LinearLayout constructor argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cart.CartViewModel;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public CartViewModel item;
    public LinearBaseBinding(Object object, View view, int n, LinearLayout linearLayout) {
        super(object, view, n);
    }
    public abstract void setViewModel(CartViewModel item);
}
