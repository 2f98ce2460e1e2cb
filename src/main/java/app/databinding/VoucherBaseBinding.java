package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.adapter.AdapterHolder;

/**
 * Base of the search_keyword_history_layout binding: a list fed by an adapter holder.
 */
public abstract class VoucherBaseBinding extends ViewDataBinding {
    public AdapterHolder voucherState;

    public VoucherBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVoucherState(AdapterHolder value);
}
