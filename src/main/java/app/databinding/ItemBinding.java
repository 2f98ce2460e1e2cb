package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import items.ItemModel;

/**
 * Base for a binding with one ItemModel variable. Subclasses implement setItem to bind it.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public ItemModel mItem;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ItemModel item);
}
