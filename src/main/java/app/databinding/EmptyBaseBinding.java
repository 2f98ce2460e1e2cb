package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the detail_qa_item binding, which has no variables.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
