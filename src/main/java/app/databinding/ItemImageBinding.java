/*
 * Binds a LineItem to a row showing an image and a title. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the bits under the lock and, if either is set, reads the title and image source and pushes both
 * to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.order.Attachment;
import app.order.LineItem;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;

public class ItemImageBinding extends ItemImageBindingBase {

    // views
    public final ImageView image;
    public final TextView title;
    // variables
    public long dirtyFlags = -1L;

    public ItemImageBinding( DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0);
        // Three slots are used: the LinearLayout root at 0, the image at 1 and the title at 2; no
        // views are mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings( bindingComponent, root, 3, null, null);
        this.image = ( ImageView) bindings[1];
        this.image.setTag(null);
        this.title = ( TextView) bindings[2];
        this.title.setTag(null);
        ( ( LinearLayout) bindings[0]).setTag(null);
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
    public void setItem( LineItem variable) {
        this.item = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LineItem item = this.item;
        String title = null;
        String source = null;
        Attachment image = null;
        // This is a null-safe chain: a null item leaves both title and source null, and an item
        // with no image still yields its title but a null source.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getTitle();
                image = item.getImage();
            }
            if (image != null) {
                source = image.getSrc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together even when only one value changed, because a single
            // dirty bit covers the whole item.
            ViewBindings.loadImage( this.image, source);
            TextViewBindingAdapter.setText( this.title, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id that setItem reports through notifyPropertyChanged, so generic setVariable
        // callers reach the same setter.
        if (24 == variableId) {
            setItem((LineItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
