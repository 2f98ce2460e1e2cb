/*
 * Binds a collapsing app bar whose title TextView shows the string given to setTitle(). Tapping
 * the title calls onComplete() on the CompletionListener. Bit 0x1 tracks the title. Bit 0x2 tracks
 * the listener and drives no view, because the listener is read at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarBinding5 extends AppBarBinding4 implements app.listener.ItemClickListener.ItemClickHandler {

    /**
     * The collapsing layout and toolbar carry no binding expressions but are mapped by id to slots
     * 2 and 3 for the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final android.widget.TextView titleText;
    public final android.view.View.OnClickListener clickListener;

    // 0x1: title, 0x2: view model, 0x4: initial binding
    public long dirtyFlags = -1L;

    public ToolbarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 app bar root, 1 title text, 2 collapsing layout, 3 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the app bar, toolbar and collapsing layout in that order, which
        // differs from their slot order.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]);
        // appBarLayout is the superclass field filled by the call above.
        this.appBarLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new app.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable app.shop.callback.CompletionListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 42 matches the listener branch in setVariable().
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 47 matches the title branch in setVariable().
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        app.shop.callback.CompletionListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no listener set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onComplete();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached once, on the initial pass.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The 0x5 mask updates the text for a new title or a full invalidation. A null title
            // is passed through as null.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reset to 0x4, which both masks in executeBindings() include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 42 sets the listener and id 47 the title. Anything else returns false.
        if (42 == variableId) {
            setViewModel((app.shop.callback.CompletionListener) variable);
        }
        else if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
