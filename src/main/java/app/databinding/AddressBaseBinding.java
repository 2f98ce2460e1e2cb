package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.IndexChangeListener;

/**
 * Base for an address row: name, phone, address text, default flag and a region listener, each
 * with its own setter.
 */
public abstract class AddressBaseBinding extends ViewDataBinding {
    public String address;
    public Boolean isDefault;
    public String name;
    public String phone;
    public IndexChangeListener region;
    public AddressBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setAddress(String address);
    /**
     * Sets the isDefault field; the Boolean may be null.
     */
    public abstract void setDefault(Boolean isDefault);
    public abstract void setName(String name);
    public abstract void setRegion(IndexChangeListener region);
    public abstract void setPhone(String phone);

    /*
     * The breadcrumb binding's own names for the same five variables: the listener is region, the
     * three level names are name, phone and address, and scrollToEnd is isDefault.
     */
    public abstract void setCategory(IndexChangeListener listener);
    public abstract void setLevel1Name(String levelName);
    public abstract void setLevel2Name(String levelName);
    public abstract void setLevel3Name(String levelName);
    public abstract void setScrollToEnd(Boolean scrollToEnd);
}
