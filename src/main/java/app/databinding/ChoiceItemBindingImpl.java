/*
 * Binds one payment choice row. A PaymentMethod (firstItem) drives the title text, its color and
 * the selection icon, while a PaymentBase handler (secondItem) receives row clicks. Setters record
 * a bit in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views they touch. A click goes through ItemClickListener to
 * onItemClick, which either asks the PaymentViewModel to select the method or sends a DataEvent
 * carrying the checkout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import app.ui.SingleLiveEvent;
import app.listener.ItemClickListener;
import app.checkout4.DataEvent;
import payment.PaymentBase;
import app.checkout4.PaymentMethod;
import app.checkout4.PaymentViewModel;
import app.ui2.CheckoutBindings;

import java.util.Objects;

public class ChoiceItemBindingImpl extends PaymentBinding3 implements ItemClickListener.ItemClickHandler {
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1 for secondItem, 2 for firstItem, 4 for the first full bind.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView favoriteIcon;
    public final TextView titleText;

    public ChoiceItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Marks everything pending while views are looked up; invalidateAll at the end narrows it
        // to the first-bind bit.
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.favoriteIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, so only bit 4 is left and every
            // branch keyed on mask 4 or 6 runs on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be
        // recorded.
        return false;
    }

    @Override
    public void setSecondItem(PaymentBase secondItem) {
        // The handler is read only on click, so setting it alone changes no view: bit 1 lies
        // outside both masks 6 and 4.
        this.secondItem = secondItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(PaymentMethod firstItem) {
        this.firstItem = firstItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        PaymentMethod firstItem2 = this.firstItem;
        boolean selected2 = false;
        // Mask 6 covers firstItem or the first bind. For example, after setFirstItem alone the
        // flags are 2, and 2 & 6 = 2, so the title, color and icon refresh while the click
        // listener is left in place.
        long itemFlags = 6L & dirtyFlags2;
        // A null firstItem leaves title null and selected false, so the row gets no text, the
        // unselected color, and false passed to setCheckoutSelection.
        if (itemFlags != 0L && firstItem2 != null) {
            title = firstItem2.title;
            selected2 = firstItem2.selected;
        }
        if ((dirtyFlags2 & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0L) {
            CheckoutBindings.setCheckoutSelection(this.favoriteIcon, selected2);
            TextView textView = this.titleText;
            int productColor = ContextCompat.getColor(textView.getContext(), R.color.colorTextProduct);
            int primaryColor = ContextCompat.getColor(textView.getContext(), R.color.colorTextPrimary);
            // Selected rows use colorTextPrimary and others use colorTextProduct; both colors are
            // resolved from the text view's context on each pass.
            textView.setTextColor(selected2 ? primaryColor : productColor);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Clicks do nothing until a handler is set.
        PaymentBase handler2 = this.secondItem;
        PaymentMethod item2 = this.firstItem;
        if (handler2 != null) {
            // The handler must be a PaymentViewModel at runtime or this cast throws, and firstItem
            // must be set, since its id is read without a check.
            PaymentViewModel paymentViewModel = (PaymentViewModel) handler2;
            Objects.requireNonNull(paymentViewModel);
            int paymentType = item2.id;
            // Id 1 sends DataEvent(1) and id 2 sends DataEvent(2), each carrying the view model's
            // checkout. Any other id selects the method instead; for example, id 3 calls
            // selectPaymentMethod with this row's item.
            if (paymentType != 1) {
                if (paymentType != 2) {
                    paymentViewModel.selectPaymentMethod(item2);
                    return;
                }
                DataEvent dataEvent = new DataEvent(2);
                dataEvent.data = paymentViewModel.checkout;
                ((SingleLiveEvent) paymentViewModel.events).sendEvent(dataEvent);
                return;
            }
            DataEvent dataEvent = new DataEvent(1);
            dataEvent.data = paymentViewModel.checkout;
            ((SingleLiveEvent) paymentViewModel.events).sendEvent(dataEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setSecondItem((PaymentBase) variable);
        }
        else if (35 == variableId) {
            setFirstItem((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
