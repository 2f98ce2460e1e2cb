/*
 * Binds a row made of a LinearLayout and a Button to an ActionListener model and a Boolean flag.
 * Each setter stores its value, sets a dirty bit (1 for the model, 2 for the flag, 4 for a full
 * rebind) and asks for a rebind. executeBindings later takes and clears those bits under the lock
 * and touches only the views whose inputs changed. The flag decides whether the row is visible.
 * Button clicks go through an ItemClickListener back to onItemClick, which calls the model's
 * onRefresh.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drabeno.gomistore.R;

import app.listener.ItemClickListener;
import app.shop.callback.ActionListener;

public class ButtonRowBinding extends ToggleBinding2 implements ItemClickListener.ItemClickHandler {

    public final LinearLayout mboundView0;
    public final Button mboundView1;
    /**
     * Built once in the constructor with callback id 1 and attached to the button only on a full
     * rebind.
     */
    public final View.OnClickListener mlistener0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll() replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The two tagged views arrive in layout order: index 0 is the root LinearLayout and index
        // 1 is the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.mlistener0 = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setModel(ActionListener Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    @Override
    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public final void onItemClick(int callbackId, View sender) {
        // The model is read into a local once so the null check and the call use the same
        // reference; a click before any model is set does nothing.
        ActionListener model = mModel;

        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onRefresh();
        }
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = mFlag;
        // flag.booleanValue ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxFlagJavaLangBooleanFlagViewVISIBLEViewGONE = 0;
        // The mask 0x6 joins the flag bit 2 with the full-rebind bit 4, so after invalidateAll()
        // the visibility is recomputed even though the flag never changed.
        long flagDirtyFlags = dirtyFlags & 0x6L;

        if (flagDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides the
            // row: null gives false, which gives View.GONE.
            boolean flagBooleanValue = safeUnbox(flag);
            if (flagDirtyFlags != 0) {
                if (flagBooleanValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxFlagJavaLangBooleanFlagViewVISIBLEViewGONE = ((flagBooleanValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFlagJavaLangBooleanFlagViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mlistener0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails its cast here.
        if (41 == variableId) {
            setModel((ActionListener) variable);
        }
        else if (16 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
