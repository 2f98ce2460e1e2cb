/*
 * Abstract data-binding base whose layout is bound to one AdapterHolder, kept in mModel and
 * supplied through the subclass's setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;

public abstract class OptionBinding extends ViewDataBinding {

    public OptionBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setModel(AdapterHolder model);

    public AdapterHolder mModel;

}
