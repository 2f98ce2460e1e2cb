package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rentatix.RentaTixViewModel;

/**
 * Base of the activity_buy_later binding: the products saved to buy later.
 */
public abstract class SectionBaseBinding extends ViewDataBinding {
    public RentaTixViewModel state;

    public SectionBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(RentaTixViewModel value);
}
