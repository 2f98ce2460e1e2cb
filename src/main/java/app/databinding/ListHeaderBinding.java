/*
 * Abstract data-binding base for a layout bound to an AddressUpdateViewModel, held in model and
 * set through setModel; the constructor does not keep the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.address2.AddressUpdateViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public ListHeaderBinding(Object component, View view, int localFieldCount
            , LinearLayout root
    ) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(AddressUpdateViewModel model);

    public AddressUpdateViewModel model;

}
