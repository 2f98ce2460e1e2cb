/*
 * Binds a card layout with a RecyclerView and a TextView to an AdapterHolder list state and a
 * Refreshable. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bits are set. Bit
 * 1 marks the list state, bit 2 the Refreshable and bit 4 a full invalidation. A click on the
 * TextView calls refresh on whatever Refreshable is set at that moment.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.checkout5.Refreshable;
import app.listener.ItemClickListener;
import app.ui2.ListBindings;
import app.ui2.ViewBindings;

public class CardListBinding extends SummaryBinding2 implements ItemClickListener.ItemClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView mboundView1;

    public final TextView mboundView2;

    public final android.view.View.OnClickListener mCallback63;

    public CardListBinding(final DataBindingComponent bindingComponent,
                           final View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: the RecyclerView is taken from index 2 and the TextView from
        // index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, null);
        final CardView view2 = (CardView) bindings[0];
        view2.setTag((Object) null);
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with this binding as its handler and source id 1, so the same listener object
        // is reattached on each full rebind.
        this.mCallback63 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AdapterHolder listState = this.mListState;
        final View.OnClickListener mCallback63;
        // Only a full invalidation styles and wires the TextView, so later setter calls never
        // reattach the listener.
        if ((dirtyFlags & 4L) != 0L) {

            ListBindings.underline(this.mboundView2);

            mCallback63 = this.mCallback63;
            this.mboundView2.setOnClickListener(mCallback63);
        }
        // Mask 5 covers a list-state change or a full invalidation. After only setListState the
        // flags are 1: 1 & 4 is 0, so the TextView is skipped, while 1 & 5 is 1, so the adapter is
        // rebound.
        if ((dirtyFlags & 5L) != 0L) {

            ViewBindings.bindAdapter(this.mboundView1, listState);
        }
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setListState(final AdapterHolder mListState) {


        this.mListState = mListState;

        synchronized (this) {


            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setSummaryState(final Refreshable viewModel) {


        // No mask in executeBindings tests bit 2; the Refreshable is read only when the TextView
        // is clicked.
        this.mViewModel = viewModel;

        synchronized (this) {


            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, final android.view.View view) {


        final Refreshable viewModel = this.mViewModel;
        final boolean b = viewModel != null;
        if (b) {

            viewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 12 and 25 are the ids the setters pass to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (12 == variableId) {
            setListState((AdapterHolder) variable);
        }
        else if (25 == variableId) {
            setSummaryState((Refreshable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
