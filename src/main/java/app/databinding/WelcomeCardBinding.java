/*
 * Binds a card that greets the user by first name. setHeaderInfo stores an Address and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings fills welcomeText from the checkout_welcome format
 * string when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Address;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

public class WelcomeCardBinding extends HeaderBaseBinding  {

    /**
     * Bit 1 means headerInfo changed and bit 2 means full refresh. The 0x3 mask covers both.
     */
    public long mDirtyFlags = -1;
    public final TextView welcomeText;

    public WelcomeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WelcomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        this.welcomeText = (TextView) bindings[1];
        this.welcomeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeaderInfo(Address headerInfo) {

        this.headerInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the property id for headerInfo, matched in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address headerInfo = this.headerInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null headerInfo the text is left unchanged. Otherwise the checkout_welcome
            // string is formatted with the first name as its only argument.
            if (headerInfo != null) {
                // read headerInfo.firstName
                this.welcomeText.setText(String.format(Application.getInstance().getString(R.string.checkout_welcome), headerInfo.getFirstName()));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setHeaderInfo((Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
