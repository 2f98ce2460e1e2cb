/*
 * Generic BooleanArray subclass. CheckoutPresenter sends one as its event, with the checkout state
 * stored as its data.
 */
package app.checkout2;

import app.ui.BooleanArray;

public class AddressSlotList<T>
extends BooleanArray<T>
{
    public AddressSlotList(int i)
    {
        super(i, 0);
    }
}
