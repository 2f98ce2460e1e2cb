package app.checkout2;

public class AddressListAdapter extends p.c_2
{
    public AddressListAdapter(CheckoutPresenter checkoutPresenter)
    {
        // b returns 0 for every position, the same value CheckoutPresenter registers with the only
        // row layout.
        super(1);
    }

    @Override
    public int b(int i)
    {
        return 0;
    }
}
