package app.events;

import app.collections.IntegerSlot;

/**
 * EventBus event posted after items were added to the cart (buy again). It is an IntegerSlot, so
 * the screens that refresh the cart badge on IntegerSlot (BaseActivity) receive it too.
 */
public class CartChangedEvent extends IntegerSlot {

    public CartChangedEvent(int code) {
        super(code);
    }
}
