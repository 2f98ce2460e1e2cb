/*
 * Gives every voucher list row view type 0, its single registered layout.
 */
package cart;

import app.list.ViewTypeResolver;

public class VoucherSpanLookup extends ViewTypeResolver {
    public VoucherSpanLookup(CartViewModel viewModel) {
        super(1);
    }

    @Override
    public int getViewType(int i) {
        return 0;
    }
}
