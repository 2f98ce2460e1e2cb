package checkout;

import app.checkout2.AddressSlotList;

/**
 * An event of the checkout address step (CheckoutFragmentBinding): 1 asks to add an address for
 * the customer in data. The screen reads it as an AddressSlotList.
 */
public class CheckoutEvent<T> extends AddressSlotList<T> {

    public CheckoutEvent(int type) {
        super(type);
    }
}
