package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.account.AccountListener;

/**
 * Base of the account_sign_in_layout binding; its variable is the account listener.
 */
public abstract class UserPropertyValidator extends ViewDataBinding {
    public AccountListener item;

    public UserPropertyValidator(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(AccountListener value);
}
