/*
 * Abstract binding with one AccountListener variable, settings, which concrete subclasses set
 * through setSettings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountListener;

public abstract class SettingsBinding extends ViewDataBinding {

    public AccountListener settings;

    public SettingsBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSettings(final AccountListener settings);
}
