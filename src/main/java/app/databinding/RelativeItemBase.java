package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_end_load_more binding, which has no variables.
 */
public abstract class RelativeItemBase extends ViewDataBinding {
    public RelativeItemBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
