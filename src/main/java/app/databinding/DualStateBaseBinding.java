/*
 * Abstract binding that holds a CollectionItem in paymentState and a CallbackBase in addressState.
 * Subclasses implement setPayment and setAddress, whose parameter types match those two fields, to
 * store them and rebind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.category.CallbackBase;
import app.shop.model.CollectionItem;

/**
 * Base of the categories_category_item binding: a category and its click callback.
 */
public abstract class DualStateBaseBinding extends ViewDataBinding {
    public CollectionItem paymentState;
    public CallbackBase addressState;

    public DualStateBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPayment(CollectionItem value);

    public abstract void setAddress(CallbackBase value);
}
