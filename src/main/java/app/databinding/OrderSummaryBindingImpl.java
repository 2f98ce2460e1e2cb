/*
 * Binds an order row to an ItemModel: its title, coin amount, creation date and status. setItem
 * sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the bits under the
 * lock and, when either bit is set, rewrites all four text views from the current item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.ItemModel;
import com.drabeno.gomistore.R;
import androidx.databinding.DataBindingComponent;
import app.checkout.PriceUtils;
import app.ui2.NotificationBindings;

import java.text.NumberFormat;
import java.util.Currency;

public class OrderSummaryBindingImpl extends BaseItemBinding {

    public long dirtyFlags;

    public final TextView nameText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.amountText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.dateText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.statusText = textView4;
        textView4.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and no field change is ever recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ItemModel item) {
        // Only bit 1 is set, so two setItem calls before a pass still produce one refresh, using
        // the later item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        long itemCoin;
        String itemStatus;
        String itemName = null;
        String itemDate;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Zero is the default, so a null item shows a formatted 0 rather than an empty amount.
            itemCoin = 0L;
            this.dirtyFlags = 0L;
        }
        ItemModel itemModel = this.item;
        // Mask 3 covers an item change or the first bind. For example, setItem alone gives 1 & 3 =
        // 1, and all four views refresh.
        long itemFlags = dirtyFlags2 & 3L;
        // With a null item every text is null except the amount.
        if (itemFlags != 0L && itemModel != null) {
            itemCoin = itemModel.getCoins();
            itemName = itemModel.getTitle();
            itemStatus = itemModel.getStatus();
            itemDate = itemModel.getCreatedDate();
        } else {
            itemStatus = null;
            itemDate = null;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextView amountText = this.amountText;
            Currency currency = PriceUtils.CURRENCY;
            // The coin count is printed with the default locale's plain number pattern, so 1500
            // becomes "1,500" under an English locale.
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setCurrency(PriceUtils.CURRENCY);
            amountText.setText(numberInstance.format(itemCoin));
            // The raw creation date string goes to setNotificationTime, which decides how it is
            // shown.
            NotificationBindings.setNotificationTime(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.statusText, itemStatus);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
