/*
 * Abstract data-binding base for a layout with a single BodyHtmlViewModel variable, item, which
 * every concrete subclass must accept through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BodyHtmlViewModel;

public abstract class AddressItemBinding2 extends ViewDataBinding {

    // variables
    public BodyHtmlViewModel item;

    public AddressItemBinding2( Object bindingComponent, View root, int localFieldCount) {
        super( bindingComponent, root, localFieldCount);
    }

    public abstract void setItem( BodyHtmlViewModel variable);

}
