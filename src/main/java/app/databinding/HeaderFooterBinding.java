/*
 * Abstract data binding base with a Product header and a CallbackBase footer, each set through its
 * own abstract setter that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.CallbackBase;
import app.product.model.Product;

public abstract class HeaderFooterBinding extends ViewDataBinding {

    public Product header;
    public CallbackBase footer;

    public HeaderFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFooter(CallbackBase footer);

    public abstract void setHeader(Product header);
}
