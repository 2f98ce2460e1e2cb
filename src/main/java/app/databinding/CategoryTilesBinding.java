/*
 * Binds four clickable tiles in a card to an account screen; each tile's click sends an event code
 * to the AccountViewModel held in the data variable. The constructor builds four ItemClickListener
 * objects with this binding as handler and ids 1 to 4. executeBindings attaches them to the tiles
 * on a full refresh, and onItemClick switches on the same ids. The data is read at click time
 * rather than bound, so clicks do nothing until setData supplies a value, and that value must be
 * an AccountViewModel or the cast fails.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.drabeno.gomistore.R;

import app.account.AccountListener;
import app.account.AccountViewModel;
import app.account.ListHolder;
import app.listener.ItemClickListener;
import app.update.UpdateState;

import java.util.Objects;

public class CategoryTilesBinding extends ItemStateBinding implements ItemClickListener.ItemClickHandler {

    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags = -1L;

    public CategoryTilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mCallback3 carries id 1 and goes on mboundView1 in executeBindings, so the tiles in
        // layout order use ids 1, 2, 3 and 4 despite the field names.
        this.mCallback3 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 3);
        this.mCallback2 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so listeners are attached only after
            // an invalidate.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass is given 0 local fields), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setData(AccountListener accountViewModel) {
        this.data = accountViewModel;
        synchronized (this) {
            // executeBindings never tests bit 1; no view depends on data, because onItemClick
            // reads the field when a tile is tapped.
            mDirtyFlags |= 1;
        }
        // 25 is the data variable's id, the same value setVariable matches.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        AccountViewModel viewModel;
        switch (position) {
            case 1:
                boolean dataJavaLangObjectNull = this.data != null;
                if (dataJavaLangObjectNull) {
                    viewModel = (AccountViewModel) this.data;
                    Objects.requireNonNull(viewModel);
                    // Tile 1 chooses between two events: code 8 when UpdateState.check() returns
                    // true, otherwise code 0.
                    if (UpdateState.check()) {
                        viewModel.events.sendEvent(new ListHolder<>(8));
                    } else {
                        viewModel.events.sendEvent(new ListHolder<>(0));
                    }
                }
                break;
            // Tiles 2, 3 and 4 send the fixed codes 7, 5 and 6 respectively.
            case 2:
                boolean dataNotNull2 = this.data != null;
                if (dataNotNull2) {
                    viewModel = (AccountViewModel) this.data;
                    viewModel.events.sendEvent(new ListHolder<>(7));
                }
                break;
            case 3:
                boolean dataNotNull3 = this.data != null;
                if (dataNotNull3) {
                    viewModel = (AccountViewModel) this.data;
                    viewModel.events.sendEvent(new ListHolder<>(5));
                }
                break;
            case 4:
                boolean dataNotNull4 = this.data != null;
                if (dataNotNull4) {
                    viewModel = (AccountViewModel) this.data;
                    viewModel.events.sendEvent(new ListHolder<>(6));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners hold no data of their own, so setting them once per full refresh is
        // enough.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback4);
            this.mboundView3.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setData((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
