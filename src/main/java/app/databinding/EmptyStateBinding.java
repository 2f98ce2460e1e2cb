/*
 * Binds a FrameLayout-rooted layout that shows no data: setData ignores its argument and
 * executeBindings only clears the dirty flags. The flag starts at -1, invalidateAll sets it to 2,
 * and hasPendingBindings reports true until the first executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.cate.CateViewModel;

import com.drabeno.gomistore.R;

public class EmptyStateBinding extends ContainerBinding2 {
  public long mDirtyFlags = -1;

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setData(CateViewModel Data) {
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Returns true for every id, so any variable is reported as set even though none is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
