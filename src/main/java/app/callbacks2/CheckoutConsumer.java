/*
 * One Rx Consumer class serves the checkout view model's callbacks, picking its behaviour from the
 * kind code given at construction. Kinds 0, 2 and 4 bind rows emitted by the shipping, cart and
 * step adapters. Kinds 1, 3, 5, 7 and 8, and any unlisted kind, pass the Throwable to
 * CheckoutViewModel.error. Kind 6 takes a list, starts a settings request and hands the list and
 * the settings result to MultiActionCallback. Kind 9 takes shipping lines, applies any coupon,
 * fills the shipping adapter and selects the first line.
 */
package app.callbacks2;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.MultiActionCallback;
import app.callbacks.RoutingConverter;
import app.checkout.PriceUtils;
import app.databinding.BaseCartBinding;
import app.databinding.BaseSortBinding;
import app.databinding.CartBinding4;
import app.databinding.CouponBinding2;
import app.databinding.PriceLabelBinding;
import app.databinding.SliderItemBinding;
import app.order.ShippingLine;
import app.remote.SettingsGateway;

import cart.CartItem;

import java.util.List;
import java.util.Objects;

public final class CheckoutConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * Fixed at construction, so each instance only ever runs one branch of accept.
     */
    public final int kind;
    public final CheckoutViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                CheckoutViewModel viewModel = this.viewModel;
                ItemViewHolder holder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel);
                ViewDataBinding myView = holder.binding;
                // Rows whose binding is not a CouponBinding2 are skipped instead of failing a
                // cast.
                if(myView instanceof CouponBinding2) {
                    CouponBinding2 view = (CouponBinding2) myView;
                    view.setCoupon((ShippingLine) holder.item);
                    view.setCouponHandler(viewModel);
                    // Forces the binding to apply immediately rather than on the next frame, so a
                    // recycled row never shows the previous item's values.
                    view.executePendingBindings();
                }
                break;
            }
            case 1:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
            case 2: {
                CheckoutViewModel viewModel = this.viewModel;
                ItemViewHolder holder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel);
                ViewDataBinding myView = holder.binding;
                if(myView instanceof BaseSortBinding) {
                    BaseSortBinding view = (BaseSortBinding) myView;
                    view.setSort((CartItem) holder.item);
                    view.executePendingBindings();
                }
                break;
            }
            case 3:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
            case 4: {
                CheckoutViewModel viewModel = this.viewModel;
                ItemViewHolder holder = (ItemViewHolder) obj;
                Objects.requireNonNull(viewModel);
                // The step adapter's items are the stepIds values, so this is the section id. Ids
                // 3 and 5 get no binding and keep their static layouts. Bindings here are cast
                // without a check, so a wrong layout for ids 0, 1, 2 or 4 throws
                // ClassCastException.
                int item = (Integer) holder.item;
                if(item == 0) {
                    BaseCartBinding view = (BaseCartBinding) holder.binding;
                    view.setAddress(viewModel.checkoutData.shippingAddress);
                    view.setCart(viewModel);
                    view.executePendingBindings();
                } else if(item == 1) {
                    PriceLabelBinding view = (PriceLabelBinding) holder.binding;
                    view.setPriceLabel(viewModel.itemAdapter);
                    view.executePendingBindings();
                } else if(item == 2) {
                    SliderItemBinding view = (SliderItemBinding) holder.binding;
                    view.setModel(viewModel.cartAdapter);
                    view.executePendingBindings();
                } else if(item == 4) {
                    CartBinding4 view = (CartBinding4) holder.binding;
                    view.setModel(viewModel);
                    // Without a lifecycle owner, LiveData used in this layout would not be
                    // observed and the row would not update.
                    view.setLifecycleOwner(viewModel.config);
                    view.executePendingBindings();
                }
                break;
            }
            case 5:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
            case 6: {
                CheckoutViewModel viewModel = this.viewModel;
                List list = (List) obj;
                // Adding the subscription to the view model's CompositeDisposable ties the
                // settings request to that container's lifetime.
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.cart;
                io.reactivex.Single settings = SettingsGateway.getInstance().getSettings();
                RoutingConverter converter = RoutingConverter.CONVERTER_11;
                Objects.requireNonNull(settings);
                // The incoming list travels with the callback, so it is available when the
                // settings result arrives.
                MultiActionCallback onSuccess = new MultiActionCallback(viewModel, list);
                CheckoutConsumer onError = new CheckoutConsumer(viewModel, 8);
                // The request runs on the IO scheduler, and both callbacks run on the main thread,
                // where LiveData setValue is allowed.
                disposables.add(settings.map(converter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
                break;
            }
            case 7:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
            case 8:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
            case 9: {
                CheckoutViewModel viewModel = this.viewModel;
                List shippingLineList = (List) obj;
                viewModel.scheduleDelayedUpdate();
                viewModel.loading5.setValue(Boolean.TRUE);
                // check coupon
                if (viewModel.checkoutData.coupon != null) {
                    // Lines are changed in place. Delivering the same objects again would append
                    // the suffix and subtract the coupon a second time. The discount is cast to
                    // int, then clamped at zero, for example: price 30000 and amount 50000 give
                    // -20000, then 0, and the free-shipping title; price 30000 and amount 10000
                    // give 20000 and a formatted fee title.
                    for (ShippingLine shippingLine : (List<ShippingLine>) shippingLineList) {
                        shippingLine.setCode(shippingLine.getCode() + "(Áp dụng mã " + viewModel.checkoutData.coupon.getCode() + ")");
                        shippingLine.setPrice(Math.max((int) (shippingLine.getPrice() - viewModel.checkoutData.coupon.getAmount()), 0));
                        shippingLine.setTitle(shippingLine.getPrice() == 0 ? "Miễn phí vận chuyển" : "Phí vận chuyển " + PriceUtils.formatPrice(shippingLine.getPrice()));
                    }
                }
                // Items are replaced before selectAddress runs, because selectAddress looks the
                // chosen line up in this list.
                viewModel.itemAdapter.items = shippingLineList;
                viewModel.itemAdapter.refreshItems();
                viewModel.itemAdapter.notifyDataChanged();
                // The first line becomes the default choice. An empty list throws
                // IndexOutOfBoundsException here.
                viewModel.selectAddress((ShippingLine) shippingLineList.get(0));
                break;
            }
            default:
                CheckoutViewModel.error(viewModel, (Throwable) obj);
                break;
        }
    }

    /**
     * The view model comes first and the kind second.
     */
    public CheckoutConsumer(CheckoutViewModel viewModel, int i) { this.kind = i; this.viewModel = viewModel; }
}
