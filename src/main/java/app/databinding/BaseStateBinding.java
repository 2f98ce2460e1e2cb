/*
 * Abstract binding base exposing two nullable variables as public fields, a StateModel state and a
 * Product summary, with both setters left to the concrete layout bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bought.StateModel;
import app.product.model.Product;

public abstract class BaseStateBinding extends ViewDataBinding {

    public BaseStateBinding(Object dataBindingComponent, View root, int value) {
        super(dataBindingComponent, root, value);
    }

    public abstract void setState(@Nullable StateModel state);

    public abstract void setSummary(@Nullable Product summary);

    @Nullable
    public StateModel state;

    @Nullable
    public Product summary;
}
