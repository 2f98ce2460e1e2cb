/*
 * Abstract data binding base for a layout bound to a notifications PageViewModel and one
 * PromotionInfo item; subclasses implement both setters and the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding extends ViewDataBinding {
    public ui.notifications.PageViewModel viewModel;

    public app.model2.PromotionInfo item;

    public DetailPageBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ui.notifications.PageViewModel viewModel);

    public abstract void setItem(app.model2.PromotionInfo item);
}
