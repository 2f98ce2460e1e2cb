package app.account;

import app.list.ViewTypeResolver;

/**
 * Returns the entry of the visible tab list of the associated
 * {@link AccountViewModel} for a position.
 */
public class AccountSpanSizeLookup extends ViewTypeResolver
{

    public final AccountViewModel viewModel;

    public AccountSpanSizeLookup(AccountViewModel viewModel)
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType(int i)
    {
        // i must be a valid index into visibleTabs, or get throws IndexOutOfBoundsException. The
        // view type number itself is returned as the span size.
        return viewModel.visibleTabs.get(i);
    }

}
