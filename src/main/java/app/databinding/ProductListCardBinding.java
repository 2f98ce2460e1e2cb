/*
 * Binds a card holding a title and a RecyclerView: price supplies the list's adapter, banner
 * supplies the title shown in upper case, and rating receives clicks. The setters mark dirty bits
 * 0x1 (price), 0x2 (banner) and 0x4 (rating), and invalidateAll marks 0x8. executeBindings updates
 * only the views whose mask overlaps the copied bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.AdapterHolder;
import app.home.Gallery;
import app.home.HomePresenter;
import app.listener.ItemClickListener;
import app.shop.model.FilterState;
import app.ui2.ViewBindings;
import androidx.databinding.DataBindingComponent;

public class ProductListCardBinding extends TitleBaseBinding implements ItemClickListener.ItemClickHandler {

    // views
    public final RecyclerView itemsList;
    public final TextView titleView_2;
    public final View.OnClickListener clickListener;
    // variables
    public long dirtyFlags = -1L;

    public ProductListCardBinding( DataBindingComponent bindingComponent, View root) {
        // Four slots are used: CardView root 0, the inherited titleView 1, titleView_2 at 2 and
        // the RecyclerView at 3. The array is built first so titleView can be handed to the
        // superclass constructor.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, null, null));
    }

    private ProductListCardBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, ( TextView) bindings[1]);
        this.itemsList = ( RecyclerView) bindings[3];
        this.itemsList.setTag(null);
        this.titleView_2 = ( TextView) bindings[2];
        this.titleView_2.setTag(null);
        this.titleView.setTag(null);
        ( ( CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener( this, 0x1);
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
            // 0x8 is the full-rebind bit; it lies above the three variable bits, so every mask
            // below can test it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrice( AdapterHolder variable) {
        this.price = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 12);
        super.requestRebind();
    }

    @Override
    public void setRating( Gallery variable) {
        this.rating = variable;
        synchronized( this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 25);
        super.requestRebind();
    }

    @Override
    public void setBanner( FilterState variable) {
        this.banner = variable;
        synchronized( this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 27);
        super.requestRebind();
    }

    @Override
    public final void onItemClick( int position, View view) {
        // rating must be a HomePresenter at click time, or the cast throws ClassCastException.
        // With rating null the click is ignored, and banner is passed on even if it is null.
        FilterState banner = this.banner;
        Gallery rating = this.rating;
        boolean ratingJavaLangObjectNull = false;
        if((rating) != (null)) {
            ratingJavaLangObjectNull = true;
        }
        if(ratingJavaLangObjectNull) {
            ((HomePresenter) rating).onItemSelected( banner);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdapterHolder price = this.price;
        FilterState banner = this.banner;
        String titleViewAndroidTextUpperCase = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 rebinds the adapter when price changes or on a full rebind.
            ViewBindings.setAdapter( this.itemsList, price);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener goes on titleView_2 only on a full rebind, since it depends on no
            // variable; a rating change (0x4) touches no view and matters only at click time.
            this.titleView_2.setOnClickListener( this.clickListener);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            if (banner != null) {
                titleViewAndroidTextUpperCase = banner.getTitle();
            }
            if (titleViewAndroidTextUpperCase != null) {
                // Upper-casing uses the default locale, so a banner title of new in becomes NEW
                // IN; a null banner or title leaves the text null.
                titleViewAndroidTextUpperCase = titleViewAndroidTextUpperCase.toUpperCase();
            }
        }
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText( this.titleView, titleViewAndroidTextUpperCase);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12, 25 and 27 route to setPrice, setRating and setBanner; any other id is reported
        // back as not set.
        if (12 == variableId) {
            setPrice((AdapterHolder) variable);
        }
        else if (25 == variableId) {
            setRating((Gallery) variable);
        }
        else if (27 == variableId) {
            setBanner((FilterState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
