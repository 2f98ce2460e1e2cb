/*
 * Abstract binding base with a single CheckoutViewModel variable, item, which concrete subclasses
 * must accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout5.CheckoutViewModel;

public abstract class RatingItemBinding extends ViewDataBinding {

    // variables
    public CheckoutViewModel item;

    public RatingItemBinding( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( CheckoutViewModel variable);

}
