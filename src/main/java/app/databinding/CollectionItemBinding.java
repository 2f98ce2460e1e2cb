/*
 * Binds one collection chip: its text shows the collection title in upper case, and its background
 * and text colour follow whether the collection is selected. The three variables collection,
 * collectionList and selection set dirty bits 2, 1 and 4, and invalidateAll sets 8.
 * executeBindings redraws text and style when bit 2 or 8 is present and attaches the click
 * listener only on 8. A tap goes through onItemClick, which makes this collection the one selected
 * item in the pending order list, refreshes the matching ProductDetailBinding2 and asks the
 * presenter to load that collection's products.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomePresenter;
import app.home.OrderBundle;
import app.home.ValueHolder;
import app.listener.ItemClickListener;
import app.shop.callback.Rating;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;

import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Objects;

public class CollectionItemBinding extends SummaryBaseBinding implements ItemClickListener.ItemClickHandler {
  public final View.OnClickListener selectClickListener;

  public long mDirtyFlags = -1;

  public CollectionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
    this.root.setTag(null);
    this.totalView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.selectClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Reads the three variables at tap time and does nothing unless selection is set and the product
   * detail binding found for collectionList exists and is selected. Tapping a collection that is
   * already selected changes nothing.
   */
  @Override
  public final void onItemClick(int position, View v) {
    final CollectionItem collection = mCollection;
    final FilterState collectionList = mCollectionList;
    final Rating selection = mSelection;

    if (selection != null) {
      HomePresenter presenter = (HomePresenter) selection;
      ProductDetailBinding2 productDetail =
          (ProductDetailBinding2) SelectionLookup.findByPosition(collectionList, presenter.bindings);
      if (productDetail != null && productDetail.selected) {
        ValueHolder holder = (ValueHolder) SelectionLookup.findByPosition(collectionList, presenter.sections);
        Objects.requireNonNull(holder);
        List<CollectionItem> orderList = ((OrderBundle) holder.value).pendingItems;

        // The tapped collection must be in pendingItems: otherwise indexOf returns -1 and get
        // throws IndexOutOfBoundsException.
        CollectionItem orderItem = orderList.get(orderList.indexOf(collection));
        // Example: with A selected and B not, tapping B clears A, selects B, then requests B's
        // products.
        if (!orderItem.isSelect()) {
          // only one collection stays selected
          for (CollectionItem pendingItem : orderList) {
            if (pendingItem.isSelect()) {
              pendingItem.setSelect(false);
            }
          }

          orderItem.setSelect(true);

          // The section holder is looked up again and its bundle pushed into the detail binding;
          // executePendingBindings applies it now rather than on the next frame.
          ValueHolder holder1 = (ValueHolder) SelectionLookup.findByPosition(collectionList, presenter.sections);
          Objects.requireNonNull(holder1);
          productDetail.setReviews((OrderBundle) holder1.value);
          productDetail.executePendingBindings();

          // Section state 0 is set for this list before products for the new collection id are
          // requested.
          presenter.setSectionState(collectionList, 0);
          presenter.loadProductsByCollection(collectionList, collection.getCollectionId());
        }
      }
    }
  }

  /**
   * Mask 10 covers bits 2 and 8, so a new collection or a full invalidate recomputes text, colour
   * and background. A new list or selection alone does not redraw, since both are used only on
   * tap.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollectionItem collection = mCollection;
    boolean _temp = false;
    String collectionTitle = null;
    Drawable ButtonMore = null;
    int boundValue3 = 0;
    String boundValue0 = null;
    boolean collectionSelect = false;

    // A null collection leaves the title null and select false, giving empty text with the outline
    // style. Example: select true gives button_primary_selector with colorWhite text, and false
    // gives button_outline_selector with colorCateSelected.
    if ((dirtyFlags & 10) != 0) {
      if (collection != null) {
        // read collection.title
        collectionTitle = collection.getTitle();
        // read collection.select
        collectionSelect = collection.isSelect();
      }
      if ((dirtyFlags & 10) != 0) {
        if (collectionSelect) {
          dirtyFlags |= 32;
          _temp = true;
        } else {
          dirtyFlags |= 16;
          _temp = false;
        }
        if ((dirtyFlags & 10) != 0) {
          if (_temp) {
            dirtyFlags |= 128;
          } else {
            dirtyFlags |= 64;
          }
        }
      }
      // read collection.title.toUpperCase()
      boundValue0 = collectionTitle != null ? collectionTitle.toUpperCase() : null;
      // read collection.select ? @color/colorWhite : @color/colorCateSelected
      boundValue3 = _temp ? ViewDataBinding.getColorFromResource(this.totalView, R.color.colorWhite) : ViewDataBinding.getColorFromResource(this.totalView, R.color.colorCateSelected);
      // read collection.select ? @drawable/button_primary_selector : @drawable/button_outline_selector
      ButtonMore = _temp ? AppCompatResources.getDrawable(this.totalView.getContext(), R.drawable.button_primary_selector) : AppCompatResources.getDrawable(this.totalView.getContext(), R.drawable.button_outline_selector);
    }

    // The listener is attached only on a full invalidate; it reads the variables itself at tap
    // time.
    if ((dirtyFlags & 8) != 0) {
      this.root.setOnClickListener(this.selectClickListener);
    }

    if ((dirtyFlags & 10) != 0) {
      this.totalView.setBackground(ButtonMore);

      TextViewBindingAdapter.setText(this.totalView, boundValue0);

      this.totalView.setTextColor(boundValue3);
    }

  }

  /**
   * Bit 2 makes the next executeBindings redraw the text and style.
   */
  @Override
  public void setCollection(CollectionItem Collection) {
    this.mCollection = Collection;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  /**
   * Bit 1 matches no view-update mask; the list is read only in onItemClick.
   */
  @Override
  public void setCollectionList(FilterState CollectionList) {
    this.mCollectionList = CollectionList;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void setSelection(Rating Selection) {
    this.mSelection = Selection;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Routes ids 8, 27 and 33 to their setters, which pass the same id to notifyPropertyChanged;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setCollection((CollectionItem) variable);
        }
        else if (27 == variableId) {
            setCollectionList((FilterState) variable);
        }
        else if (33 == variableId) {
            setSelection((Rating) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
