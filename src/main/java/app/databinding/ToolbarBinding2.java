package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import listener.OnClickCallback;
import app.shop.callback.CompletionListener;

/**
 * Collapsing toolbar with a bound title text; tapping the title calls the toolbar handler.
 */
public class ToolbarBinding2 extends ToolbarBinding implements OnClickCallback.ItemClickHandler {

    public final TextView mboundView1;
    public final View.OnClickListener mCallback26;
    /**
     * Bit 1 is the title, bit 2 the handler and bit 4 the one-time setup that attaches the click
     * listener.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding2(v0.e_2 component, View root) {
        // Four bound entries; indices 2 and 3 come from the id map below.
        this(component, root, ViewDataBinding.q(component, root, 4, null, sViewsWithIds));
    }

    // Maps the bound views once and hands them on to the superclass.
    private ToolbarBinding2(v0.e_2 component, View root, Object[] bindings) {
        super(component, root, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[3], (CollapsingToolbarLayout) bindings[2]);
        super.appBar.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback26 = new OnClickCallback(this, 1);
        this.n();
    }

    @Override
    public void setToolbarHandler(CompletionListener value) {
        super.toolbarHandler = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.d(42);
        this.u();
    }

    @Override
    public void setTitle(String value) {
        super.title = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.d(23);
        this.u();
    }

    @Override
    public void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String title = super.title;
        // Mask 5 means the title changed or this is the first pass. A handler change alone touches
        // no view.
        long titleDirty = dirtyFlags & 5L;
        if (titleDirty != 0L) {
            w0.c_2.b(this.mboundView1, title);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback26);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.u();
    }

    @Override
    public boolean r(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so setting it later needs no rebind. A null handler
        // ignores the tap.
        CompletionListener handler = super.toolbarHandler;
        boolean valid = handler != null;
        if (valid) {
            handler.onComplete();
        }
    }

    /**
     * Maps the toolbar layout and toolbar ids to the indices the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

}
