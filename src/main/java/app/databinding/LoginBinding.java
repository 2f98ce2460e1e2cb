/*
 * Abstract binding with one AccountViewModel variable, loginState, set through the abstract
 * setLoginState. It also exposes a public DEFAULT_STATE constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public AccountViewModel loginState;

    public LoginBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoginState(final AccountViewModel loginState);
}
