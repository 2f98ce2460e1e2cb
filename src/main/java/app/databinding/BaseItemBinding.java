/*
 * Abstract binding base that keeps one nullable ItemModel in a public field and leaves setItem to
 * each concrete layout binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.ItemModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(Object dataBindingComponent, View root, int value) {
        super(dataBindingComponent, root, value);
    }

    public abstract void setItem(@Nullable ItemModel item);

    @Nullable
    public ItemModel item;
}
