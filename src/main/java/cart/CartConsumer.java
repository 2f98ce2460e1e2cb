/*
 * Routes the cart screen's RxJava callbacks through one Consumer class, choosing the behavior by
 * the kind number fixed at construction. Kinds 0 to 16 that are even, and the default branch, cast
 * their value to a Throwable. Odd kinds cast it to a row holder to bind, a coupon or customer
 * response, a cart line or a coupon list, so each instance must only be subscribed to a stream
 * that emits what its kind casts to. Every branch acts on the single CartViewModel passed in,
 * changing its section list, adapters and LiveData. The subscriptions made in CartViewModel
 * deliver on the Android main thread.
 */
package cart;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.api.model.CustomerItem;
import app.api.model.CustomersResponse;
import app.checkout.PriceUtils;
import app.checkout2.Coupon;
import app.collections.SlotBuffer;
import app.databinding.BaseFilterBinding;
import app.databinding.CheckoutBinding3;
import app.databinding.CheckoutBinding6;
import app.databinding.ConfigBinding;
import app.databinding.DetailViewModelBinding;
import app.databinding.ListBinding;
import app.databinding.OrderBindingBase;
import app.databinding.PriceBinding;
import app.databinding.ReviewBinding2;
import app.databinding.StaticLayoutBinding;
import app.databinding.SummaryItemBinding;
import app.ui.SingleLiveEvent;
import api.model.ApiResponse;
import app.util.CommonUtils;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CartConsumer implements Consumer {
    /**
     * The view model that every branch reads and changes; CartViewModel builds each of its
     * instances with itself here.
     */
    public final CartViewModel cart;

    public CartConsumer(CartViewModel viewModel, int kind) {
        this.kind = kind;
        this.cart = viewModel;
    }

    /**
     * Selects the branch of accept. A number with no case, such as the 18 CartViewModel passes for
     * the free-ship list's error path, falls into the default branch, which treats the value as a
     * Throwable.
     */
    public final int kind;

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Error path of the product request started when stored lines exist: the screen falls
            // back to the empty layout and a zero-item title, whatever the stored count.
            case 0:
                int i2 = 0;
                ((Throwable) obj).printStackTrace();
                cart.scheduleDelayedUpdate();
                cart.showEmptyCart();
                cart.updateTitle(i2);
                return;
            // Voucher list row. The direct cast throws ClassCastException if the row's binding is
            // any other class; the view model is bound too, so the row can call back into it.
            case 1:
                CartViewModel viewModel = cart;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel);
                CheckoutBinding3 checkoutItemBinding = (CheckoutBinding3) itemViewHolder.binding;
                checkoutItemBinding.setSummary((Coupon) itemViewHolder.item);
                checkoutItemBinding.setViewModel(viewModel);
                // executePendingBindings applies the values at once instead of on the next frame,
                // so the recycled row is measured with its new data.
                checkoutItemBinding.executePendingBindings();
                return;
            // Once a stream delivers an error, RxJava ends that subscription, so this instance
            // gets no later events from it.
            case 2:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Main list rows: the binding class tells which section the row is. Each section gets
            // either the view model itself or one of its nested adapters, and a binding matching
            // none of the listed classes gets no call.
            case 3:
                CartViewModel viewModel0 = cart;
                ItemViewHolder itemViewHolder0 = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel0);
                ViewDataBinding binding = itemViewHolder0.binding;
                // This section has no variables to set, only pending bindings to flush.
                if (binding instanceof StaticLayoutBinding) {
                    ((StaticLayoutBinding) binding).executePendingBindings();
                } else if (binding instanceof PriceBinding) {
                    PriceBinding priceBinding = (PriceBinding) binding;
                    // The price section is handed the nested product adapter, so the product lines
                    // appear inside this main-list row.
                    priceBinding.setPrice(viewModel0.productAdapter);
                    priceBinding.executePendingBindings();
                } else if (binding instanceof ConfigBinding) {
                    ((ConfigBinding) binding).setConfig(viewModel0);
                    ((ConfigBinding) binding).executePendingBindings();
                } else if (binding instanceof SummaryItemBinding) {
                    SummaryItemBinding summaryItemBinding = (SummaryItemBinding) binding;
                    summaryItemBinding.setItem(viewModel0);
                    // A lifecycle owner lets LiveData expressions in the layout keep updating the
                    // row while the host is active; the sections bound to plain adapters skip it.
                    summaryItemBinding.setLifecycleOwner(viewModel0.host);
                    summaryItemBinding.executePendingBindings();
                } else if (binding instanceof ReviewBinding2) {
                    ReviewBinding2 reviewBinding = (ReviewBinding2) binding;
                    reviewBinding.setReview(viewModel0);
                    reviewBinding.setLifecycleOwner(viewModel0.host);
                    reviewBinding.executePendingBindings();
                } else if (binding instanceof OrderBindingBase) {
                    ((OrderBindingBase) binding).setItem(viewModel0.freeShipAdapter);
                    ((OrderBindingBase) binding).executePendingBindings();
                } else if (binding instanceof ListBinding) {
                    ((ListBinding) binding).setViewModel(viewModel0.voucherAdapter);
                    ((ListBinding) binding).executePendingBindings();
                } else if (binding instanceof BaseFilterBinding) {
                    BaseFilterBinding baseFilterBinding = (BaseFilterBinding) binding;
                    baseFilterBinding.setFilter(viewModel0);
                    baseFilterBinding.setLifecycleOwner(viewModel0.host);
                    baseFilterBinding.executePendingBindings();
                }
                return;
            case 4:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Product rows; unlike the voucher and free-ship branches, a binding of another class
            // is skipped here rather than failing the cast.
            case 5:
                CartViewModel viewModel1 = cart;
                ItemViewHolder viewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel1);
                ViewDataBinding binding0 = viewHolder.binding;
                if (binding0 instanceof CheckoutBinding6) {
                    CheckoutBinding6 viewBinding6 = (CheckoutBinding6) binding0;
                    viewBinding6.setModel((CartItem) viewHolder.item);
                    viewBinding6.setSecondaryModel(viewModel1);
                    viewBinding6.executePendingBindings();
                }
                return;
            case 6:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Only the first customer is used; an empty list ends after scheduleDelayedUpdate and
            // checkout does not open.
            case 7:
                CartViewModel viewModel2 = cart;
                CustomersResponse customersResponse = (CustomersResponse) obj;
                viewModel2.scheduleDelayedUpdate();
                if (customersResponse.getCustomers().size() != 0) {
                    viewModel2.openCheckout((CustomerItem) customersResponse.getCustomers().get(0));
                    return;
                }
                return;
            case 8:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Result of looking up a typed promotion code, the success path of fetchCartData.
            case 9:
                CartViewModel viewModel3 = cart;
                ApiResponse response = (ApiResponse) obj;
                viewModel3.scheduleDelayedUpdate();
                if (response.getCode() == 200) {
                    Coupon coupon = (Coupon) response.getData();
                    // The cart total must reach coupon.maxAmount. For example, a total of 150000
                    // against 200000 fails and sends the condition message instead of applying the
                    // coupon.
                    if (PriceUtils.calculateTotal(Application.getPreferences().getCartItems())
                            >= coupon.maxAmount) {
                        // Only the type "shipping" goes to the free-ship list; any other type,
                        // null included, is handled as a voucher.
                        if (TextUtils.equals(coupon.getType(), "shipping")) {
                            viewModel3.shippingLiveData.setValue(coupon);
                            // Earlier marks are cleared first, so at most one row of the list ends
                            // up marked applied.
                            viewModel3.clearShippingChecks();
                            Coupon match = null;
                            // The first row with the same code is marked. If no row has that code,
                            // the coupon is still stored but no row changes.
                            for (Coupon item : viewModel3.freeShipAdapter.adapter.items) {
                                if (TextUtils.equals(coupon.getCode(), item.getCode())) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                int index = viewModel3.freeShipAdapter.adapter.items
                                        .indexOf(match);
                                viewModel3.freeShipAdapter.adapter.items
                                        .get(index).applied = true;
                                viewModel3.freeShipAdapter
                                        .notifyItemChanged(index);
                            }
                        } else {
                            // Applying a voucher turns the coin switch off, the counterpart of
                            // applyCoin dropping the voucher.
                            viewModel3.checkedAll.setValue(Boolean.FALSE);
                            viewModel3.voucherLiveData.setValue(coupon);
                            viewModel3.clearVoucherChecks();
                            Coupon match = null;
                            for (Coupon item : viewModel3.voucherAdapter.adapter.items) {
                                if (TextUtils.equals(coupon.getCode(), item.getCode())) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                int index = viewModel3.voucherAdapter.adapter.items
                                        .indexOf(match);
                                viewModel3.voucherAdapter.adapter.items
                                        .get(index).applied = true;
                                viewModel3.voucherAdapter.notifyItemChanged(index);
                            }
                        }
                    } else {
                        String string = Application.getInstance().getString(R.string.cart_free_ship_condition);
                        // Event built with 3 and carrying the message string, the same event
                        // checkFreeShipThreshold sends.
                        TypedCartItem<Object> typedCartItem = new TypedCartItem<>(3);
                        typedCartItem.data = string;
                        ((SingleLiveEvent) viewModel3.events).sendEvent(typedCartItem);
                    }
                } else {
                    // For a code other than 200, the response status is shown as the message.
                    CommonUtils.showMessage(response.getStatus());
                }
                // Reached after every outcome above, so errorMessage is reset to an empty string
                // whether or not the coupon applied.
                viewModel3.errorMessage.setValue("");
                return;
            // Error path of the coupon lookup: logs and resets errorMessage as the success path
            // does, but skips scheduleDelayedUpdate.
            case 10:
                CartViewModel viewModel4 = cart;
                Throwable t = (Throwable) obj;
                Objects.requireNonNull(viewModel4);
                t.printStackTrace();
                viewModel4.errorMessage.setValue("");
                return;
            // Free-ship list row; like the voucher row, a binding of any other class fails the
            // cast.
            case 11:
                CartViewModel viewModel5 = cart;
                ItemViewHolder couponHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel5);
                DetailViewModelBinding detailViewModelBinding = (DetailViewModelBinding) couponHolder.binding;
                detailViewModelBinding.setDetailViewModel((Coupon) couponHolder.item);
                detailViewModelBinding.setViewModel(viewModel5);
                detailViewModelBinding.executePendingBindings();
                return;
            case 12:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Posts a SlotBuffer built with 2 on the default EventBus; requireNonNull throws if
            // the view model is null.
            case 13:
                CartItem cartItem = (CartItem) obj;
                Objects.requireNonNull(cart);
                EventBus.getDefault().post(new SlotBuffer<>(2));
                return;
            case 14:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Voucher list arrived. A non-empty list adds section 3 after section 2 when that is
            // present, else at index 2. Starting from [0,1,4,6], the result is [0,1,2,3,4,6] with
            // free-ship shown and [0,1,3,4,6] without; if free-ship arrives later, it still lands
            // before the voucher at index 2.
            case 15:
                CartViewModel viewModel6 = cart;
                List items = (List) obj;
                Objects.requireNonNull(viewModel6);
                if (items.size() > 0) {
                    // The voucher section goes right after the free-ship section when that one is shown
                    if (viewModel6.viewTypes.contains(2)) {
                        viewModel6.viewTypes.add(3, 3);
                        viewModel6.mainAdapter.notifyItemRangeInserted(3, 1);
                    } else {
                        viewModel6.viewTypes.add(2, 3);
                        viewModel6.mainAdapter.notifyItemRangeInserted(2, 1);
                    }
                }
                // The items are replaced even for an empty list, which clears the nested list
                // without adding the section.
                viewModel6.voucherAdapter.items = items;
                viewModel6.voucherAdapter.refreshItems();
                viewModel6.voucherAdapter.notifyDataChanged();
                return;
            case 16:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
            // Free-ship list arrived: a non-empty list always inserts section 2 at index 2, right
            // after the header and product list, e.g. [0,1,4,6] becomes [0,1,2,4,6].
            case 17:
                CartViewModel viewModel7 = cart;
                List items2 = (List) obj;
                Objects.requireNonNull(viewModel7);
                if (items2.size() > 0) {
                    viewModel7.viewTypes.add(2, 2);
                    viewModel7.mainAdapter.notifyItemRangeInserted(2, 1);
                }
                viewModel7.freeShipAdapter.items = items2;
                viewModel7.freeShipAdapter.refreshItems();
                viewModel7.freeShipAdapter.notifyDataChanged();
                return;
            // Covers 18 and any other unlisted kind.
            default:
                cart.scheduleDelayedUpdate();
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
