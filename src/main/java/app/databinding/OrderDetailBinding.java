/*
 * Binds an order detail screen to an OrderDetailViewModel: a line item list, cancel and reorder
 * buttons, a total text and three included layouts (app bar, error, progress). The view model's
 * success, error and completed LiveData are observed in local field slots 0, 1 and 2, and their
 * changes set dirty bits 1, 2 and 4; setItem sets 8 and invalidateAll sets 16. executeBindings
 * updates only the views whose mask contains a set bit. Button taps reach onItemClick, which
 * either calls removeAccount with the order's product ids or sends a reorder event, and the
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.callbacks.MultiActionCallback;
import app.listener.ItemClickListener;
import app.order.LineItem;
import app.order.Order;
import app.orderdetail.OrderDetailViewModel;
import app.orderdetail.OrderErrorHandler;
import app.orderdetail.OrderEvent;
import app.remote.AccountGateway;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;
import app.ui2.ViewBindings;

import com.drabeno.gomistore.R;

import java.util.List;
import java.util.Objects;

public class OrderDetailBinding extends ItemBinding implements ItemClickListener.ItemClickHandler {
  /**
   * 11 is the number of bound views; the include table ties layout index 0 to the app bar at
   * binding index 7, and index 1 to the error and progress layouts at 8 and 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"default_appbar_layout"}, new int[] {7}, new int[] {R.layout.default_appbar_layout});
    sIncludes.setIncludes(1, new String[] {"home_layout_error", "layout_progressing"}, new int[] {8, 9}, new int[] {R.layout.home_layout_error, R.layout.layout_progressing});
    sViewsWithIds = new SparseIntArray();
    // buy_again is mapped to binding index 10, which the constructor passes to the superclass as a
    // RelativeLayout.
    sViewsWithIds.put(R.id.buy_again, 10);
  }

  public long mDirtyFlags = -1;
  public final AppBarBinding5 includeTop;
  public final ToggleBinding2 include;
  public final BooleanItemBinding include0;
  public final RecyclerView lineItemsList;
  public final FrameLayout cancelButton;
  public final TextView cancelText;
  public final FrameLayout reorderButton;
  public final TextView totalText;

  public final View.OnClickListener cancelClickListener;

  public final View.OnClickListener reorderClickListener;

  public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves the local field slots that updateLiveDataRegistration uses for success, error
    // and completed.
    super(bindingComponent, root, 3, (RelativeLayout) bindings[10]);
    this.includeTop = (AppBarBinding5) bindings[7];
    // Each include is attached with setContainedBinding only when it is present in the mapped
    // array.
    if (this.includeTop != null) {
      setContainedBinding(this.includeTop);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    this.include = (ToggleBinding2) bindings[8];
    if (this.include != null) {
      setContainedBinding(this.include);
    }
    this.include0 = (BooleanItemBinding) bindings[9];
    if (this.include0 != null) {
      setContainedBinding(this.include0);
    }
    this.lineItemsList = (RecyclerView) bindings[2];
    this.lineItemsList.setTag(null);
    this.cancelButton = (FrameLayout) bindings[3];
    this.cancelButton.setTag(null);
    this.cancelText = (TextView) bindings[4];
    this.cancelText.setTag(null);
    this.reorderButton = (FrameLayout) bindings[5];
    this.reorderButton.setTag(null);
    this.totalText = (TextView) bindings[6];
    this.totalText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ids 1 and 2 select the cancel and reorder branches of onItemClick.
    this.cancelClickListener = new ItemClickListener(this, 1);
    this.reorderClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Both branches do nothing while no view model is set. The view model is read at tap time, so a
   * later setItem takes effect without rebinding the listeners.
   */
  @Override
  public final void onItemClick(int position, View v) {
    switch (position) {
      case 1:
        OrderDetailViewModel viewModel1 = mItem;
        // item != null
        if ((viewModel1 != null ? 1 : 0) != 0) {
          OrderDetailViewModel vm = viewModel1;

          vm.reload();

          // vm.order must already be set, since getLineItems is called on it directly.
          List<LineItem> items = vm.order.getLineItems();
          StringBuilder productIds = new StringBuilder();

          for (LineItem item : items) {
            productIds.append(item.getProductId());
            productIds.append(",");
          }

          // Removes the trailing comma, so ids 12 and 34 give "12,34". With no line items there is
          // no comma and nothing is removed.
          if (productIds.length() > 0) {
            productIds.deleteCharAt(productIds.lastIndexOf(","));
          }

          // The call runs on the io scheduler and reports on the main thread; success goes to
          // MultiActionCallback with the same items, and errors go to OrderErrorHandler. The
          // subscription is kept in vm.disposables.
          vm.disposables.add(AccountGateway.getInstance().removeAccount(productIds.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MultiActionCallback(vm, items), new OrderErrorHandler(vm, 0)));
        }
        break;
      case 2:
        OrderDetailViewModel viewModel2 = mItem;
        // item != null
        if ((viewModel2 != null ? 1 : 0) != 0) {
          OrderDetailViewModel vm1 = viewModel2;
          Objects.requireNonNull(vm1);
          // Reorder sends an OrderEvent with code 1 carrying the order id through the events
          // stream.
          BooleanArray event = new OrderEvent<>(1);
          event.data = vm1.order.getId();
          ((SingleLiveEvent) vm1.events).sendEvent(event);
        }
        break;
    }
  }

  /**
   * Each mask combines a LiveData bit with 8 and 16: 24 for the adapter and include model, 25 for
   * success and order, 26 for error, 28 for completed, and 31 for any of them. Example: when only
   * success changes the flags are 1, so just the mask 25 block runs and refreshes button state and
   * colours.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Order order = null;
    boolean value0 = false;
    int colorPrimary1 = 0;
    int colorWhite = 0;
    AdapterHolder adapterHolder = null;
    Boolean flag = null;
    Boolean error = null;
    LiveData LifecycleOwnerValue1 = null;
    LiveData LifecycleOwnerError = null;
    LiveData LifecycleOwnerValue0 = null;
    OrderDetailViewModel item = mItem;


    if ((dirtyFlags & 31) != 0) {
      if ((dirtyFlags & 24) != 0) {
        // read item.adapterHolder
        adapterHolder = item != null ? item.adapterHolder : null;
      }
      if ((dirtyFlags & 25) != 0) {

        // read item.success
        LifecycleOwnerValue1 = item != null ? item.success : null;
        // read item.order
        order = item != null ? item.order : null;

        // Registering slot 0 makes a later change of success call onFieldChange with localFieldId
        // 0; passing null drops the observer.
        updateLiveDataRegistration(0, LifecycleOwnerValue1);

        // read LifecycleOwnerValue1.Value
        value0 = ViewDataBinding.safeUnbox(LifecycleOwnerValue1 != null ? (Boolean) LifecycleOwnerValue1.getValue() : null);
        // safeUnbox turned a null or unset success into false, so until success is true the
        // buttons are disabled and both texts are white.
        if ((dirtyFlags & 25) != 0) {
          if (value0) {
            dirtyFlags |= 64;
            dirtyFlags |= 256;
          } else {
            dirtyFlags |= 32;
            dirtyFlags |= 128;
          }
        }
        // read LifecycleOwnerValue1.Value ? @color/colorPrimary : @color/white
        colorPrimary1 = value0 ? ViewDataBinding.getColorFromResource(this.totalText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.totalText, R.color.white);
        // read LifecycleOwnerValue1.Value ? @color/colorPrimary : @color/white
        colorWhite = value0 ? ViewDataBinding.getColorFromResource(this.cancelText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.cancelText, R.color.white);
      }
      if ((dirtyFlags & 26) != 0) {

        // read item.error
        LifecycleOwnerError = item != null ? item.error : null;

        updateLiveDataRegistration(1, LifecycleOwnerError);


        // read LifecycleOwnerError.Value
        error = LifecycleOwnerError != null ? (Boolean) LifecycleOwnerError.getValue() : null;
      }
      if ((dirtyFlags & 28) != 0) {

        // read item.completed
        LifecycleOwnerValue0 = item != null ? item.completed : null;

        updateLiveDataRegistration(2, LifecycleOwnerValue0);


        // read LifecycleOwnerValue0.Value
        flag = LifecycleOwnerValue0 != null ? (Boolean) LifecycleOwnerValue0.getValue() : null;
      }
    }

    // The title and both click listeners are set only on a full invalidate.
    if ((dirtyFlags & 16) != 0) {
      BindingAdapters.bindText(getRoot(), R.string.account_order_detail_title, this.includeTop);
      this.cancelButton.setOnClickListener(this.cancelClickListener);
      this.reorderButton.setOnClickListener(this.reorderClickListener);
    }
    if ((dirtyFlags & 28) != 0) {
      this.include.setFlag(flag);
    }
    if ((dirtyFlags & 24) != 0) {
      this.include.setModel(item);
      ViewBindings.bindAdapter(this.lineItemsList, adapterHolder);
    }
    if ((dirtyFlags & 26) != 0) {
      this.include0.setValue(error);
    }
    if ((dirtyFlags & 25) != 0) {
      this.cancelButton.setEnabled(value0);
      this.cancelText.setTextColor(colorWhite);
      this.reorderButton.setEnabled(value0);

      // With no order, the reorder visibility is left as it was. Otherwise the button shows only
      // when success is true and the status is none of closed, cancelled or confirmed;
      // TextUtils.equals accepts nulls. Example: success true and a closed status of "closed"
      // gives GONE.
      if (order != null) {
        this.reorderButton.setVisibility(value0 && !TextUtils.equals(order.getClosedStatus(), "closed") && !TextUtils.equals(order.getCancelledStatus(), "cancelled") && !TextUtils.equals(order.getConfirmedStatus(), "confirmed") ? View.VISIBLE : View.GONE);
      }
      this.totalText.setTextColor(colorPrimary1);
    }
    // Flushes the included bindings in the same pass, so their new values appear together with
    // this layout.
    executeBindingsOn(this.includeTop);
    executeBindingsOn(this.include);
    executeBindingsOn(this.include0);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSuccess((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemError((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeItemCompleted((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-value change that LiveData reports; returning true makes the binding
   * request a rebind with bit 1 set.
   */
  private boolean onChangeItemSuccess(MutableLiveData ItemSuccess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemError(MutableLiveData ItemError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCompleted(MutableLiveData ItemCompleted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 8 is in every mask except the one for 16 alone, so all data-driven views refresh while the
   * listeners and title stay as they are.
   */
  @Override
  public void setItem(OrderDetailViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  /**
   * Also reports pending work if any included binding has some.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTop.hasPendingBindings()) {
      return true;
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    if (include0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Bit 16 is in every mask, and each include is invalidated too, so the whole screen rebinds.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16;
    }
    includeTop.invalidateAll();
    include.invalidateAll();
    include0.invalidateAll();
    requestRebind();
  }

  /**
   * The included layouts get the same owner, so their own LiveData observation follows the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTop.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    include0.setLifecycleOwner(lifecycleOwner);
  }

    /**
     * Only id 49 is accepted, cast to OrderDetailViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
