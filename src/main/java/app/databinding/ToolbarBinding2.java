/*
 * Concrete binding for a collapsing app bar whose title TextView shows a String and, when tapped,
 * calls a CompletionListener's onComplete. setTitle sets dirty bit 1, and executeBindings pushes
 * the text. setToolbarHandler only stores the listener, which onItemClick reads at tap time. A
 * full invalidation both sets the text and attaches the click listener.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.listener.ItemClickListener;
import app.shop.callback.CompletionListener;

public class ToolbarBinding2 extends ToolbarBinding implements ItemClickListener.ItemClickHandler {

    public final TextView mboundView1;
    public final View.OnClickListener mCallback26;
    /**
     * Bit 1 means the title changed, bit 2 the handler was replaced, and bit 4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding2(DataBindingComponent component, View root) {
        // Four slots are mapped: 0 is the AppBarLayout root, 1 the title TextView, 2 the
        // collapsing layout and 3 the toolbar. The last two are found by id through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // Maps the bound views once and hands them on to the superclass.
    private ToolbarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(component, root, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2]);
        super.appBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback26 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setToolbarHandler(CompletionListener value) {
        super.toolbarHandler = value;
        synchronized (this) {
            // Bit 2 is outside both masks in executeBindings, so a new handler changes no view;
            // the click path reads the handler directly.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        super.title = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String title = super.title;
        // Mask 5 covers a new title or a full rebind. For example, setTitle("X") sets flags 1 and
        // only the text is updated, while invalidateAll's 4 also reattaches the click listener.
        long titleDirty = dirtyFlags & 5L;
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback26);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CompletionListener handler = super.toolbarHandler;
        // If no handler is set, a tap does nothing.
        boolean valid = handler != null;
        if (valid) {
            handler.onComplete();
        }
    }

    /**
     * Both ids point to views that are mapped only to hand them to the superclass; neither has a
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 42 selects the handler and id 23 selects the title. Any other id returns false.
        if (42 == variableId) {
            setToolbarHandler((CompletionListener) variable);
        }
        else if (23 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
