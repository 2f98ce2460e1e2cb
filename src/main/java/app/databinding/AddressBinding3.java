/*
 * Abstract data-binding base for a layout holding one AdapterHolder, stored in mModel and set
 * through the subclass's setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class AddressBinding3 extends ViewDataBinding {

    public AddressBinding3(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(AdapterHolder model);

    public AdapterHolder mModel;

}
