package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the cart_empty_layout binding, a card with no variables.
 */
public abstract class CardOnlyBase extends StaticLayoutBinding {
    public CardOnlyBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
