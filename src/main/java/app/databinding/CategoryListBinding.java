/*
 * Binds a card of six clickable rows to an AccountListener model and turns each row tap into an
 * event on the model's event stream. The constructor maps the six rows and creates one
 * ItemClickListener per row, each with a distinct id. executeBindings attaches the listeners only
 * on a full invalidate, and onItemClick reads the current model at tap time. mDirtyFlags is shared
 * under a lock: bit 1 marks a new model and bit 2 a full rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.account.ListHolder;
import app.account.AccountListener;
import app.account.AccountViewModel;
import app.listener.ItemClickListener;
import app.ui.BooleanArray;
import app.ui.SingleLiveEvent;

import com.drabeno.gomistore.R;

import java.util.Objects;

public class CategoryListBinding extends ModelBinding implements ItemClickListener.ItemClickHandler {
  public final LinearLayout rowFirst;
  public final LinearLayout rowSecond;
  public final LinearLayout rowThird;
  public final LinearLayout rowFourth;
  public final LinearLayout rowFifth;
  public final LinearLayout rowSixth;

  public final View.OnClickListener firstClickListener;
  public final View.OnClickListener secondClickListener;
  public final View.OnClickListener thirdClickListener;
  public final View.OnClickListener fourthClickListener;
  public final View.OnClickListener fifthClickListener;
  public final View.OnClickListener sixthClickListener;
  /**
   * Starts at -1 (all bits), but the constructor's invalidateAll replaces it with 2 before any
   * bind.
   */
  public long mDirtyFlags = -1;

  public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CardView) bindings[0]).setTag(null);
    this.rowFirst = (LinearLayout) bindings[1];
    this.rowFirst.setTag(null);
    this.rowSecond = (LinearLayout) bindings[2];
    this.rowSecond.setTag(null);
    this.rowThird = (LinearLayout) bindings[3];
    this.rowThird.setTag(null);
    this.rowFourth = (LinearLayout) bindings[4];
    this.rowFourth.setTag(null);
    this.rowFifth = (LinearLayout) bindings[5];
    this.rowFifth.setTag(null);
    this.rowSixth = (LinearLayout) bindings[6];
    this.rowSixth.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids passed here are what onItemClick switches on; the listener names do not follow the
    // row order, as executeBindings shows.
    this.firstClickListener = new ItemClickListener(this, 4);
    this.secondClickListener = new ItemClickListener(this, 2);
    this.thirdClickListener = new ItemClickListener(this, 3);
    this.fourthClickListener = new ItemClickListener(this, 1);
    this.fifthClickListener = new ItemClickListener(this, 5);
    this.sixthClickListener = new ItemClickListener(this, 6);
    invalidateAll();
  }

  /**
   * Each case needs a non-null model that is an AccountViewModel, since another AccountListener
   * type throws ClassCastException. It then sends a ListHolder carrying that case's code and the
   * selected customer through events. Example: a tap on rowFirst goes through fourthClickListener,
   * created with id 1, so case 1 sends a ListHolder(2). With no model set, taps do nothing.
   */
  @Override
  public final void onItemClick(int position, View v) {
    switch (position) {
      case 1:
        AccountListener model1 = mModel;
        // model != null
        if ((model1 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel1 = (AccountViewModel) model1;
          Objects.requireNonNull(viewModel1);
          BooleanArray event = new ListHolder<>(2);
          event.data = viewModel1.selectedCustomer;
          ((SingleLiveEvent) viewModel1.events).sendEvent(event);
        }
        break;
      case 2:
        AccountListener model2 = mModel;
        // model != null
        if ((model2 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel2 = (AccountViewModel) model2;
          Objects.requireNonNull(viewModel2);
          BooleanArray event = new ListHolder<>(9);
          event.data = viewModel2.selectedCustomer;
          ((SingleLiveEvent) viewModel2.events).sendEvent(event);
        }
        break;
      case 3:
        AccountListener model3 = mModel;
        // model != null
        if ((model3 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel3 = (AccountViewModel) model3;
          Objects.requireNonNull(viewModel3);
          BooleanArray event = new ListHolder<>(13);
          event.data = viewModel3.selectedCustomer;
          ((SingleLiveEvent) viewModel3.events).sendEvent(event);
        }
        break;
      case 4:
        AccountListener model4 = mModel;
        // model != null
        if ((model4 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel4 = (AccountViewModel) model4;
          Objects.requireNonNull(viewModel4);
          BooleanArray event = new ListHolder<>(12);
          event.data = viewModel4.selectedCustomer;
          ((SingleLiveEvent) viewModel4.events).sendEvent(event);
        }
        break;
      case 5:
        AccountListener model5 = mModel;
        // model != null
        if ((model5 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel5 = (AccountViewModel) model5;
          Objects.requireNonNull(viewModel5);
          BooleanArray event = new ListHolder<>(10);
          event.data = viewModel5.selectedCustomer;
          ((SingleLiveEvent) viewModel5.events).sendEvent(event);
        }
        break;
      case 6:
        AccountListener model6 = mModel;
        // model != null
        if ((model6 != null ? 1 : 0) != 0) {
          AccountViewModel viewModel6 = (AccountViewModel) model6;
          Objects.requireNonNull(viewModel6);
          BooleanArray event = new ListHolder<>(11);
          event.data = viewModel6.selectedCustomer;
          ((SingleLiveEvent) viewModel6.events).sendEvent(event);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Only bit 1 is set. Listeners need no rebind for a new model because onItemClick reads mModel
   * when the tap happens.
   */
  @Override
  public void setModel(AccountListener Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  /**
   * Copies and clears the flags under the lock, so a change that arrives during binding is kept
   * for the next pass. Listeners are set only when bit 2 is present, that is after invalidateAll;
   * rowFirst gets the listener with id 1 and rowFourth the one with id 4.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 2) != 0) {
      this.rowFirst.setOnClickListener(this.fourthClickListener);
      this.rowSecond.setOnClickListener(this.secondClickListener);
      this.rowThird.setOnClickListener(this.thirdClickListener);
      this.rowFourth.setOnClickListener(this.firstClickListener);
      this.rowFifth.setOnClickListener(this.fifthClickListener);
      this.rowSixth.setOnClickListener(this.sixthClickListener);
    }
  }

  /**
   * True from construction until the first executeBindings, and again after any setModel or
   * invalidateAll.
   */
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

  /**
   * Always false: this binding was built with zero local fields and observes nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Accepts only variable id 25, cast to AccountListener; any other id returns false so the
     * caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((AccountListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
