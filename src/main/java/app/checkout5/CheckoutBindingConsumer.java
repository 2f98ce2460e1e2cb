/*
 * Fills in checkout rows when the adapters report a bound view holder. Kind 0 serves the header
 * adapter and picks the binding by the row's Integer view type. Kind 2 serves line items, and
 * kinds 1 and 3 receive errors.
 */
package app.checkout5;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.HeaderBaseBinding;
import app.databinding.CouponViewModelBinding;
import app.databinding.SummaryBinding2;
import app.databinding.FooterBaseBinding;
import io.reactivex.functions.Consumer;
import app.order.LineItem;

public final class CheckoutBindingConsumer implements Consumer {

	@Override
	public final void accept(Object paramObject) {
		switch (kind) {
		case 0:
			break;
		case 2:
			ViewDataBinding lineBinding = ((ItemViewHolder) paramObject).binding;
			// Line rows with any other binding class are left untouched.
			if (lineBinding instanceof CouponViewModelBinding) {
				((CouponViewModelBinding) lineBinding).setViewModel((LineItem) ((ItemViewHolder) paramObject).item);
				lineBinding.executePendingBindings();
			}
			return;
		default:
			// Errors of the bind streams are ignored
			return;
		}

		ViewDataBinding localViewDataBinding = null;
		// The item is the view type: 0 shows the shipping address, 1 the order, and 2 the line
		// list and totals.
		switch (((Integer) ((ItemViewHolder) paramObject).item).intValue()) {
		case 0:
			localViewDataBinding = ((ItemViewHolder) paramObject).binding;

			((HeaderBaseBinding) localViewDataBinding).setHeaderInfo(viewModel.order.getShippingAddress());
			break;
		case 1:
			localViewDataBinding = ((ItemViewHolder) paramObject).binding;
			((FooterBaseBinding) localViewDataBinding).setFooterInfo(viewModel.order);
			break;
		case 2:
			localViewDataBinding = ((ItemViewHolder) paramObject).binding;
			((SummaryBinding2) localViewDataBinding).setListState(viewModel.lineItemAdapter);
			((SummaryBinding2) localViewDataBinding).setSummaryState(viewModel);
		}
		// Types other than 0 to 2 leave this null; executePendingBindings applies the new values
		// at once instead of on the next frame.
		if (localViewDataBinding != null) {
			localViewDataBinding.executePendingBindings();
		}
	}

	public final CheckoutViewModel viewModel;

	public final int kind;

	public CheckoutBindingConsumer(CheckoutViewModel paramCheckoutViewModel, int kind) {
		this.kind = kind;
		viewModel = paramCheckoutViewModel;
	}
}
