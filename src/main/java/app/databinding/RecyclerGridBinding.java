package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.ui2.ViewBindings;

public class RecyclerGridBinding extends AddressBinding3 {

    public final RecyclerView mboundView1;

    /**
     * All bits set until the constructor's n() resets it to the full-rebind bit 2 alone.
     */
    public long mDirtyFlags = -1L;

    public RecyclerGridBinding(v0.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        u();
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterHolder model = mModel;

        // 0x3 = model bit 1 plus full-rebind bit 2, so either rebinds the adapter, null model
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindAdapter(this.mboundView1, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int type) {
        return false;
    }

    @Override
    public void setModel(AdapterHolder Model) {
        // The field is stored before the bit is set, so the next g() pass reads the new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        u();
    }
}
