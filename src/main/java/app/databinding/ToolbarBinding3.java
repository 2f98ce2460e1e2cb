/*
 * Writes a nullable title string into the text view of a collapsing-toolbar app bar. The layout's
 * AppBarLayout, Toolbar and CollapsingToolbarLayout are passed to the superclass, and only the
 * title text view is bound here. setTitle() marks bit 0 and requests a rebind, and
 * executeBindings() then copies the stored title into the view.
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

/**
 * Dirty bits: 0 title set, 1 full rebind after invalidateAll(). The text is written when either bit is set, so
 * a full rebind re-applies the current title, including null.
 */
public class ToolbarBinding3 extends AppBarBinding2 {

    /**
     * Lists views with ids but no expressions: toolbar_layout at index 2 and toolbar at index 3,
     * both handed to the superclass.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView titleText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens inside the this(...) argument because the superclass call must run first
        // and already needs three of the four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ToolbarBinding3.sViewsWithIds));
    }

    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is LiveData, so onFieldChange() has nothing to
        // dispatch.
        super(bindingComponent, root, 0
        ,(AppBarLayout) bindings[0]
        ,(Toolbar) bindings[3]
        , (CollapsingToolbarLayout) bindings[2]
        );
        // Replaced by bit 1 alone when invalidateAll() runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.appBarLayout.setTag(null);
        // Index 1 is the title text view, the only view this class binds.
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String newTitle) {
        this.title = newTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0b0000000000000000000000000000000000000000000000000000000000000001L;
        }
        // 47 is the id that setVariable() routes to this setter.
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleVal;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setTitle() during this pass
            // marks bit 0 for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        titleVal = title;
        if ((dirtyFlags & 0b0000000000000000000000000000000000000000000000000000000000000011) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeating a title does not reset the text.
            TextViewBindingAdapter.setText(this.titleText, titleVal);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending bit 0 is dropped. The title is
            // still written because the mask covers bit 1.
            this.mDirtyFlags = 0b0000000000000000000000000000000000000000000000000000000000000010L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 47.
        return variableSet;
    }
}
