/*
 * Binds a single String to the title TextView inside an app bar with a collapsing toolbar.
 * setTitle stores the text in titleText, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings writes the text whenever either bit was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ToolbarTitleBinding extends AppBarBinding5 {

    /**
     * The collapsing layout and toolbar carry no binding tag, so their ids are mapped to slots 2
     * and 3 of the bindings array.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.toolbar_layout, 2);
        sViewIds.put(R.id.toolbar, 3);
    }

    // views
    public final TextView title;
    // variables
    public long dirtyFlags = -1L;

    public ToolbarTitleBinding( DataBindingComponent bindingComponent, View root) {
        // Four slots are used: the AppBarLayout root 0, title 1, and the id-mapped collapsing
        // layout 2 and toolbar 3.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, null, sViewIds));
    }

    private ToolbarTitleBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (AppBarLayout) bindings[0],
                ( Toolbar) bindings[3], ( CollapsingToolbarLayout) bindings[2]);
        this.appBarLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle( String variable) {
        this.titleText = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            // The bits are read and cleared in one locked step, so a setTitle that runs mid-bind
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText( this.title, titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the id setTitle reports; any other id returns false.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
