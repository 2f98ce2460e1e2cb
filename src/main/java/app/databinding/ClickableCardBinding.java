/*
 * Binds a card whose inner container holds a fixed title text and reacts to clicks. The listener
 * and text are wired when executeBindings sees the full-rebind bit, which the constructor sets
 * through invalidateAll. A click then reads the current item and, if it is present, posts a new
 * ListHolder built with 14 to its event LiveData. No observables are tracked, so field changes
 * never trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.account.AccountListener;
import app.account.AccountViewModel;
import app.account.ListHolder;
import app.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class ClickableCardBinding extends ItemBinding2 implements ItemClickListener.ItemClickHandler {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ClickableCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ClickableCardBinding(DataBindingComponent component, View root, Object[] tags) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(component, root, 0);
        CardView card = (CardView) tags[0];
        card.setTag(null);
        container = (LinearLayout) tags[1];
        container.setTag(null);
        titleText = (TextView) tags[2];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as its handler, so clicks on the container end up in
        // onItemClick.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // forward click event to the view model
        AccountListener handler = this.item;
        // A null item means the click is dropped; the cast below expects any non-null item to be
        // an AccountViewModel.
        boolean observer = (handler != null);
        if (observer) {
            ((AccountViewModel) handler).event.setValue(new ListHolder<>(14));
        }
    }

    @Override
    public void executeBindings() {
        long tag;
        synchronized (this) {
            tag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only true after invalidateAll; setItem sets bit 1 alone, and that needs no view update
        // because the item is read at click time.
        if ((tag & 2L) != 0) {
            // listen to click events
            container.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(titleText, "1900 555 010");
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable AccountListener item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
