package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.model.Address;

/**
 * Base of the checkout_congratulation_layout binding: the welcome header for an address.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
    public Address headerInfo;

    public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHeaderInfo(Address value);
}
