/*
 * Abstract data binding base for a layout bound to a ProductImage, with a constant defaultId of 0
 * assigned in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int defaultId;
    public app.product.model.ProductImage mViewModel;

    static {
        defaultId = 0;
    }

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(app.product.model.ProductImage viewModel);
}
