/*
 * Shows or hides a single LinearLayout from a nullable Boolean value. setValue stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings then makes the container VISIBLE for
 * true and GONE for false or null. Bit 2 is the full-rebind bit set by the constructor, so the
 * first pass applies the current value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.DataBindingComponent;

public class LayoutVisibilityBinding extends BooleanItemBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Bit 1 marks a new value and bit 2 a full rebind; mask 3 in executeBindings covers both.
     */
    public long dirtyFlags = -1L;

    public LayoutVisibilityBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private LayoutVisibilityBinding(DataBindingComponent component, View root, Object[] tags) {
        // No observed local fields: the value is a plain Boolean, so onFieldChange has nothing to
        // report.
        super(component, root, 0);
        container = (LinearLayout) tags[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // update visibility values from the bound flag
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean value = this.value;
        int visibility = View.VISIBLE;
        long valueFlags = tag & 3L;
        if (valueFlags != 0L) {
            // safeUnbox turns null into false, so an unset value hides the container; for example
            // null gives GONE and TRUE keeps VISIBLE.
            boolean observer = safeUnbox(value);
            if (valueFlags != 0L) {
                // update dirty flags if value was changed
                tag |= observer ? 8L : 4L;
            }
            if (!observer) {
                visibility = View.GONE;
            }
        }
        // set view values if updated
        if ((tag & 3L) != 0) {
            container.setVisibility(visibility);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setValue(@Nullable Boolean value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the id of the value variable, the same id that setValue passes to
        // notifyPropertyChanged; any other id is refused with false.
        if (39 == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
