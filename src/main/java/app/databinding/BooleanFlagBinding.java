/*
 * Abstract data-binding base for a layout driven by one nullable Boolean, held in flag and set
 * through setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanFlagBinding extends ViewDataBinding {

    public BooleanFlagBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);

    public Boolean flag;

}
