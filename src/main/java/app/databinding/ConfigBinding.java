/*
 * Abstract data binding base that holds a CartHandler in config; subclasses implement setConfig.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cart.CartHandler;

public abstract class ConfigBinding extends ViewDataBinding {

    public CartHandler config;

    public ConfigBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setConfig(CartHandler config);
}
