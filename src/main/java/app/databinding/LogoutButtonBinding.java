/*
 * Binds the log out row by mapping two views, building one click listener and flagging a full
 * bind, and executeBindings then attaches that listener to the button on the first pass. A click
 * reaches onItemClick through ItemClickListener and reads the view model at that moment.
 * setViewModel therefore only records the model, flags bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.ListHolder;
import app.account.AccountListener;
import app.account.AccountViewModel;
import app.listener.ItemClickListener;

import com.drabeno.gomistore.R;

/**
 * The log out row of the account tab (account_logout_layout). A click on the button posts a
 * ListHolder event with code 17 to the AccountViewModel; the account screen logs the user out.
 */
public class LogoutButtonBinding extends FilterBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2, the
     * full-bind bit; 0x1 marks a new view model, and no mask in executeBindings tests it.
     */
    public long dirtyFlags = -1;
    public final LinearLayout logoutButton;
    public final View.OnClickListener clickListener;

    public LogoutButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the two tagged views into an array: index 0 is the root card and
        // index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LogoutButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.logoutButton = (LinearLayout) bindings[1];
        this.logoutButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once here and attached in executeBindings only when the full-bind bit 0x2 is set,
        // so rebinds reuse the same listener.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        AccountListener action = this.viewModel;
        // Until a view model is set, a click is dropped.
        if (action != null) {
            ((AccountViewModel) action).events.sendEvent(new ListHolder<>(17));
        }
    }

    @Override
    public void setViewModel(AccountListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this bind keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoutButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 matches the id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (49 == variableId) {
            setViewModel((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
