/*
 * Maps every position in the address list to view type 0, the single row layout that
 * CheckoutPresenter registers.
 */
package app.checkout2;

public class AddressListAdapter extends app.list.ViewTypeResolver
{
    public AddressListAdapter(CheckoutPresenter checkoutPresenter)
    {
        super(1);
    }

    @Override
    public int getViewType(int i)
    {
        return 0;
    }
}
