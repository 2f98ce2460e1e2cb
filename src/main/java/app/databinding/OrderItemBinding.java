/*
 * Binds an order-history card to an Order summary: a status view, the first line item's image, a
 * title built from the first item's title and the item count, a price line, and two action views.
 * Setting the summary marks bit 2 and invalidateAll marks bit 4; executeBindings redraws every
 * data view when either is set and attaches the click listeners only on bit 4. The
 * OrderResultListener is read only when a click arrives, so setOrder changes no view. onItemClick
 * maps source id 2, given to the secondary action's listener, to onOrderSuccess and id 1, the
 * primary's, to onOrderFailure, each with the current summary.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.PriceUtils;
import app.listener.ItemClickListener;
import app.order.Attachment;
import app.order.LineItem;
import app.order.Order;
import app.shop.callback.OrderResultListener;
import app.ui2.OrderStatusBinding;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Locale;

public class OrderItemBinding extends BaseOrderBinding implements ItemClickListener.ItemClickHandler {
    public final View.OnClickListener primaryClickListener;
    public final TextView statusView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView primaryActionView;
    public final TextView secondaryActionView;
    /**
     * Bit 1 order, bit 2 orderSummary, bit 4 full rebind; -1 until the constructor's invalidateAll
     * sets it to 4.
     */
    public long mDirtyFlags;
    public final View.OnClickListener secondaryClickListener;
    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }
    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] arr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((CardView) arr[0]).setTag(null);
        this.statusView = (TextView) arr[1];
        this.statusView.setTag(null);
        this.imageView = (ImageView) arr[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) arr[3];
        this.titleView.setTag(null);
        this.priceView = (TextView) arr[4];
        this.priceView.setTag(null);
        this.primaryActionView = (TextView) arr[5];
        this.primaryActionView.setTag(null);
        this.secondaryActionView = (TextView) arr[6];
        this.secondaryActionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 let onItemClick tell which action view's listener fired.
        this.secondaryClickListener = new ItemClickListener(this, 2);
        this.primaryClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String src = null;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Order orderSummary = this.orderSummary;
        long orderSummaryDirty = mDirtyFlags & 6L;
        // Walks summary, line items, first item and its image, stopping at the first null; src
        // then stays null and loadImage receives null.
        if (orderSummaryDirty != 0L) {
            List<LineItem> lineItems;
            if (orderSummary != null) {
                lineItems = orderSummary.getLineItems();
            }
            else {
                lineItems = null;
            }
            LineItem firstItem;
            if (lineItems != null) {
                firstItem = lineItems.get(0);
            }
            else {
                firstItem = null;
            }
            Attachment image;
            if (firstItem != null) {
                image = firstItem.getImage();
            }
            else {
                image = null;
            }
            if (image != null) {
                src = image.getSrc();
            }
        }
        if (orderSummaryDirty != 0L) {
            OrderStatusBinding.setOrderStatus(this.statusView, orderSummary);
            ViewBindings.loadImage(this.imageView, src);
            TextView titleView = this.titleView;
            // Title and price are set only for a non-null summary; with a null summary both views
            // keep their previous text.
            if (orderSummary != null) {
                int size = orderSummary.getLineItems().size();
                String title = orderSummary.getLineItems().get(0).getTitle();
                // Orders with several items show the first title, cut to 30 characters, and the count of the others
                if (size != 1) {
                    // Example: three items whose first title is 40 characters pass its first 30
                    // characters and 2 to the order_history_order_title format; a single item
                    // shows its title whole, however long.
                    if (title.length() > 30) {
                        title = title.substring(0, 30);
                    }
                    title = String.format(Locale.getDefault(), Application.getInstance().getString(R.string.order_history_order_title), title, Integer.valueOf(size - 1));
                }
                titleView.setText(title);
            }
            TextView priceView = this.priceView;
            if (orderSummary != null) {
                int size = orderSummary.getLineItems().size();
                // Formats the item count and the total price, passed through
                // PriceUtils.formatPrice, into the order_history_order_price string under the
                // default locale.
                priceView.setText(String.format(Locale.getDefault(), Application.getInstance().getString(R.string.order_history_order_price), Integer.valueOf(size), PriceUtils.formatPrice(orderSummary.getTotalPrice())));
            }
        }
        // Listeners are attached only on a full rebind; they read order and orderSummary when
        // clicked, so later setter calls need no reattachment.
        if ((mDirtyFlags & 4L) != 0L) {
            this.primaryActionView.setOnClickListener(this.primaryClickListener);
            this.secondaryActionView.setOnClickListener(this.secondaryClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A missing listener makes either click do nothing, and the summary passed on may be null.
        switch (sourceId) {
            default: {
                break;
            }
            case 2: {
                OrderResultListener order = this.order;
                Order orderSummary = this.orderSummary;
                if (order != null) {
                    order.onOrderSuccess(orderSummary);
                }
                break;
            }
            case 1: {
                OrderResultListener order = this.order;
                Order orderSummary = this.orderSummary;
                if (order != null) {
                    order.onOrderFailure(orderSummary);
                }
                break;
            }
        }
    }
    @Override
    public void setOrder(OrderResultListener listener) {
        this.order = listener;
        // Bit 1 is not tested in executeBindings, so this setter triggers a rebind pass that
        // updates no view.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }
    @Override
    public void setOrderSummary(Order order) {
        this.orderSummary = order;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setOrder((OrderResultListener) variable);
        }
        else if (34 == variableId) {
            setOrderSummary((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
