/*
 * Abstract binding base with a single CartViewModel variable, item, which concrete subclasses must
 * accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartViewModel;

public abstract class SummaryItemBinding extends ViewDataBinding {

    // variables
    public CartViewModel item;

    public SummaryItemBinding( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( CartViewModel variable);

}
