/*
 * Binds one customer row: the last name and first name, the email and a formatted join date fill
 * three text views, and a click on the row layout posts an event carrying that customer to the
 * screen's view model. Setters store a variable, OR one bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock and refreshes only the
 * views whose bits are set. invalidateAll leaves only bit 0x4 set, and executeBindings reads that
 * bit both for the click listener and for the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.account.ListHolder;
import app.account.AccountListener;
import app.account.AccountViewModel;
import app.api.model.CustomerItem;
import app.listener.ItemClickListener;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.util.DateFormatter;

public class AccountItemBinding extends OrderBinding2 implements ItemClickListener.ItemClickHandler {

    @NonNull
    public final TextView firstNameView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView createdAtView;
    @NonNull
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits. setOrder adds 0x2 and setStatus adds 0x1. invalidateAll resets the bits
     * to 0x4 alone. The setters, invalidateAll, hasPendingBindings and executeBindings all touch
     * the bits inside synchronized (this).
     */
    public long dirtyFlags;

    public AccountItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // All bits set for now; invalidateAll at the end of the constructor overwrites this with
        // 0x4.
        this.dirtyFlags = -1L;

        // mapBindings collects 5 views from the root into an array by index: 0 is the card, 1 the
        // row layout and 2–4 the three text views, cast below in that order.
        Object[] bindings = mapBindings(component, root, 5, null, null);
        ((CardView) bindings[0]).setTag(null);

        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.firstNameView = (TextView) bindings[2];
        this.firstNameView.setTag(null);

        this.emailView = (TextView) bindings[3];
        this.emailView.setTag(null);

        this.createdAtView = (TextView) bindings[4];
        this.createdAtView.setTag(null);

        // Keeps this binding on its root view under R.id.dataBinding, so the binding can be
        // fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        // This binding is the listener's handler, with id 1. The listener is only attached to
        // rootLayout when bit 0x4 is set.
        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step. A setter that runs during this pass
        // sets fresh bits, which the next pass handles.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CustomerItem order = this.order;
        String lastName = null;
        String firstName = null;
        String email = null;
        String createdAt = null;

        // 0x6 is the order bit 0x2 plus the full-invalidate bit 0x4, so the texts refresh both
        // after setOrder and on the first pass. With a null order all four strings stay null.
        if ((dirtyFlags & 0x6L) != 0L) {

            if (order != null) {
                lastName = order.getLastName();
                firstName = order.getFirstName();
                email = order.getEmail();
                createdAt = order.getCreatedAt();
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Last name comes first and a null part becomes empty: last name "Ray" with a null
            // first name gives "Ray ", and both null give a single space.
            this.firstNameView.setText((lastName != null ? lastName : "") + " " + (firstName != null ? firstName : ""));
            TextViewBindingAdapter.setText(this.emailView, email);

            // A null date clears the view's text.
            if (createdAt != null) {
                // DateFormatter turns the stored date into dd/MM/yyyy, and String.format inserts
                // it into the account_date_join string resource.
                this.createdAtView.setText(String.format(Application.getInstance().getString(R.string.account_date_join),
                        DateFormatter.format(createdAt, "dd/MM/yyyy")));
            } else {
                this.createdAtView.setText(null);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(@Nullable CustomerItem order) {
        // Marks only bit 0x2, so the texts are refreshed but the click listener is not attached
        // again.
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setStatus(@Nullable AccountListener status) {
        // status is read only by onItemClick at click time. No view in executeBindings depends on
        // bit 0x1.
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void onItemClick(int uniqueId, View view) {
        // Both fields are read when the click happens, so the event carries whatever customer is
        // bound at that moment. With no status, nothing is posted.
        AccountListener viewModel = this.status;
        CustomerItem state = this.order;
        boolean l = viewModel != null;
        if (l) {
            // Precondition: status must be an AccountViewModel instance, or this cast throws
            // ClassCastException.
            ScreenViewModel screen = (AccountViewModel) (Object) viewModel;
            // The event holds the clicked customer in data (null if no order is bound) and is
            // posted through setValue on the view model's events.
            BooleanArray event = new ListHolder<>(1);
            event.data = state;
            screen.events.setValue(event);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 10 and 25 are taken. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            setOrder((CustomerItem) variable);
        }
        else if (25 == variableId) {
            setStatus((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
