/*
 * One RxJava Consumer whose behaviour is picked by the kind given at construction, so a single
 * class serves several of CheckoutPresenter's subscriptions. Kind 0 takes a CustomersResponse: it
 * stores the first customer in the checkout state, reloads the address adapter, reselects the
 * address whose id matches the current selection, then submits. Kind 2 fills a ready view holder's
 * detail binding with its address and the presenter. Every other kind, including the 3 the
 * presenter passes as the error handler, treats the value as a Throwable and prints its stack
 * trace.
 */
package app.checkout2;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.api.model.CustomersResponse;
import app.databinding.DetailBindingBase;
import app.model.Address;

import java.util.Iterator;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CheckoutConsumer
implements Consumer
{
    public final int kind;
    public final CheckoutPresenter presenter;

    public CheckoutConsumer(CheckoutPresenter checkoutPresenter, int i)
    {
        this.kind = i;
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (kind)
        {
            case 0:
                CheckoutPresenter checkoutPresenter = presenter;
                CustomersResponse customersResponse = (CustomersResponse) obj;
                checkoutPresenter.scheduleDelayedUpdate();
                checkoutPresenter.checkout.customer = customersResponse.getCustomers().get(0);
                AdapterHolder<Address> adapter = checkoutPresenter.adapter;
                adapter.items = checkoutPresenter.checkout.customer.getAddresses();
                adapter.refreshItems();
                checkoutPresenter.adapter.notifyDataChanged();
                Iterator<Address> iterator = checkoutPresenter.checkout.customer.getAddresses().iterator();
                while (iterator.hasNext())
                {
                    Address address = iterator.next();
                    // Matches by id rather than by reference, so the selection carries over to the
                    // reloaded address objects. selectedAddress must be non-null here, or getId
                    // throws a NullPointerException.
                    if (checkoutPresenter.selectedAddress.getId() != address.getId())
                    {
                        continue;
                    }
                    checkoutPresenter.selectedAddress = address;
                    checkoutPresenter.selectAddress(address);
                    break;
                }
                // Runs whether or not an id matched. With no match, the previous selectedAddress
                // is submitted.
                checkoutPresenter.submit();
                return;
            case 2:
                CheckoutPresenter checkoutPresenter2 = presenter;
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                Objects.requireNonNull(checkoutPresenter2);
                ViewDataBinding viewDataBinding = itemViewHolder.binding;
                // Rows with any other binding type are left unbound.
                if (viewDataBinding instanceof DetailBindingBase)
                {
                    DetailBindingBase detailBindingBase = (DetailBindingBase) viewDataBinding;
                    detailBindingBase.setItem((Address) itemViewHolder.item);
                    detailBindingBase.setDetail(checkoutPresenter2);
                    // executePendingBindings applies the new item and presenter immediately
                    // instead of waiting for the next frame.
                    detailBindingBase.executePendingBindings();
                    return;
                }
                return;
            default:
                CheckoutPresenter checkoutPresenter3 = presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(checkoutPresenter3);
                th.printStackTrace();
                return;
        }
    }
}
