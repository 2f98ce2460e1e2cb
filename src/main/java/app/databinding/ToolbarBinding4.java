/*
 * Binds a collapsing app bar whose title text runs a CompletionListener when clicked. The public
 * constructor maps the four views first and passes them to the private one, because the superclass
 * constructor takes the app bar, toolbar and collapsing layout as arguments. setHeader marks bit
 * 0x1, but only a full invalidation (0x2) touches the views, attaching the click listener once.
 * The listener itself is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.shop.callback.CompletionListener;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding4 extends AppBarBinding3 implements ItemClickListener.ItemClickHandler {

    /**
     * Bits: 0x1 header, 0x2 full invalidation.
     */
    public long dirtyFlags = -1;

    public final TextView titleText;

    public final View.OnClickListener clickListener;

    /**
     * Views with no binding expression are found by id: the collapsing layout goes to index 2 and
     * the toolbar to index 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar_layout, 2);
        viewIdMap.put(R.id.toolbar, 3);
    }

    public ToolbarBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root AppBarLayout and index 1 the title text.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2]);

        appBar.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created once and handed this object as its handler. It is attached to the title only on
        // a full invalidation.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeader(CompletionListener header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int pos, View view) {
        CompletionListener header = this.header;

        // Without a listener the click is ignored.
        if (header != null) {
            header.onComplete();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 42 is the listener; any other id returns false.
        if (42 == variableId) {
            setHeader((CompletionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
