package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shop.callback.Rating;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;

/**
 * Base for the order summary layout, bound to delivery, payment and summary objects.
 */
public abstract class SummaryBaseBinding extends ViewDataBinding {
    public CollectionItem delivery;
    public FilterState payment;
    public final RelativeLayout root;
    public Rating summary;
    public final TextView totalView;
    public SummaryBaseBinding(Object object, View view, int n, RelativeLayout relativeLayout, TextView textView) {
        super(object, view, n);
        // The root layout and total text view are the only views kept from the constructor
        // arguments.
        this.root = relativeLayout;
        this.totalView = textView;
    }
    public abstract void setDelivery(CollectionItem delivery);
    public abstract void setPayment(FilterState payment);
    public abstract void setSummary(Rating summary);
}
