/*
 * Binds a payment-failure screen from a PaymentFailurePresenter: order name, payment detail,
 * total, a line-item list and three buttons. executeBindings reads checkout.paymentMethod as the
 * Order and checkout.order as the PaymentMethod, then fills the views. The buttons reach
 * onItemClick through ItemClickListener ids. Each click builds a PaymentFailureItem and sends it
 * through the presenter's events.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.checkout4.PaymentMethod;
import app.checkout6.PaymentFailureItem;
import app.checkout6.PaymentFailurePresenter;
import app.listener.ItemClickListener;
import app.order.LineItem;
import app.order.Order;
import app.payment.PaymentOrderItem;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import app.ui2.ListBindings;
import app.ui2.OrderStatusBinding;
import app.ui2.ViewBindings;
import com.drabeno.gomistore.R;

public class ProductDetailBinding7 extends ModelBaseBinding2 implements ItemClickListener.ItemClickHandler{
    public final TextView productName;
    public final TextView productCode;
    public final TextView totalPrice;
    public final TextView productTitle;
    public final TextView primaryButton;
    public final RecyclerView imageList;
    public final TextView secondaryButton;
    public final TextView tertiaryButton;

    /**
     * Bit 1 means the presenter was set and bit 2 means a full refresh; no observable fields are
     * registered (super gets 0).
     */
    public long dirtyFlags = -1;
    public ProductDetailBinding7(DataBindingComponent bc, View view) {
        super(bc, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bc, view, 9, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.productName = (TextView) bindings[1];
        this.productName.setTag(null);
        this.productCode = (TextView) bindings[2];
        this.productCode.setTag(null);
        this.totalPrice = (TextView) bindings[3];
        this.totalPrice.setTag(null);
        this.productTitle = (TextView) bindings[4];
        this.productTitle.setTag(null);
        this.primaryButton = (TextView) bindings[5];
        this.primaryButton.setTag(null);
        this.imageList = (RecyclerView) bindings[6];
        this.imageList.setTag(null);
        this.secondaryButton = (TextView) bindings[7];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (TextView) bindings[8];
        this.tertiaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1, 3 and 2 select the onItemClick case for the primary, tertiary and secondary
        // buttons.
        this.primaryClickListener = new ItemClickListener(this, 1);
        this.tertiaryClickListener = new ItemClickListener(this, 3);
        this.secondaryClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String tagName5 = null;
        String orderName6 = null;
        PaymentMethod method2 = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long totalPrice4 = 0;
        AdapterHolder<LineItem> adapterHolder3 = null;
        PaymentFailurePresenter model2 = this.model;
        // A null presenter, checkout or order leaves the name and detail null and the total 0;
        // that 0 is still passed to ViewBindings.setPrice.
        if ((dirtyFlags & 3) != 0) {
            PaymentOrderItem checkout8 = model2 != null ? model2.checkout : null;
            Order order3 = checkout8 != null ? checkout8.paymentMethod : null;
            if (order3 != null) {
                totalPrice4 = order3.getTotalPrice();
            }
            if (order3 != null) {
                orderName6 = order3.getName();
            }
            method2 = checkout8 != null ? checkout8.order : null;
            tagName5 = method2 != null ? method2.detail : null;
            if (model2 != null) {
                adapterHolder3 = model2.adapter;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.productName, orderName6);
            TextViewBindingAdapter.setText(this.productCode, tagName5);
            ViewBindings.setPrice(this.totalPrice, totalPrice4);
            // The order name feeds both productName, as plain text, and productTitle, through
            // setOrderNumber.
            OrderStatusBinding.setOrderNumber(this.productTitle, orderName6);
            ViewBindings.bindAdapterWithDivider(this.imageList, adapterHolder3);
        }
        // The underline and the click listeners are set only on a full refresh, since they do not
        // depend on the presenter.
        if ((dirtyFlags & 2) != 0) {
            ListBindings.underline(this.primaryButton);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int id, Object object, int change) {
        return false;
    }

    @Override
    public void setModel(PaymentFailurePresenter presenter) {
        this.model = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener tertiaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    @Override
    public final void onItemClick(int id, View view) {
        // Cases 1 and 2 send an event only when presenter, checkout and order are all present,
        // with the order id in data; they differ only in the item's constructor argument, 1 or 2.
        // Case 3 needs only a presenter and sends an item built with 0 and no data.
        switch (id) {
            case 1: {
                PaymentFailurePresenter model2 = this.model;
                if (model2 != null) {
                    PaymentOrderItem checkout8 = model2.checkout;
                    if (checkout8 != null) {
                        Order order9 = checkout8.paymentMethod;
                        if (order9 != null) {
                            long orderId10 = order9.getId();
                            BooleanArray event7 = new PaymentFailureItem<>(1);
                            event7.data = orderId10;
                            ((SingleLiveEvent) model2.events).sendEvent(event7);
                        }
                    }
                }
                break;
            }
            case 2: {
                PaymentFailurePresenter model11 = this.model;
                if (model11 != null) {
                    PaymentOrderItem checkout8 = model11.checkout;
                    if (checkout8 != null) {
                        Order order9 = checkout8.paymentMethod;
                        if (order9 != null) {
                            long orderId10 = order9.getId();
                            BooleanArray event7 = new PaymentFailureItem<>(2);
                            event7.data = orderId10;
                            SingleLiveEvent<BooleanArray> orderDetail13 = (SingleLiveEvent) model11.events;
                            orderDetail13.sendEvent(event7);
                        }
                    }
                }
                break;
            }
            case 3: {
                // Here the presenter is used through its ScreenViewModel type, whose events field
                // is called with sendEvent without a cast.
                ScreenViewModel model15 = this.model;
                if (model15 != null) {
                    model15.events.sendEvent(new PaymentFailureItem<>(0));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, the same id setModel notifies.
        if (49 == variableId) {
            setModel((PaymentFailurePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
