/*
 * Binds a ProfileViewModel's LiveData fields to a form made of text inputs, two radio buttons, a
 * clickable frame, an app bar and a progress view, and writes text edits back into the view model.
 * Setting the view model, a change in any registered LiveData, or invalidateAll each OR a bit into
 * pendingFlags and ask for a rebind. executeBindings then swaps the flags out and refreshes only
 * the views whose mask overlaps them. A click on rootFrame runs onItemClick, which validates the
 * name, splits it into first and last name, and sends a Customer update on an io thread, handling
 * the result on the main thread.
 */
package app.databinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.model.Customer;
import app.ui2.ViewBindings;
import app.listener.NameTextWatcher;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.profile.ProfileViewModel;
import app.profile.ResultCallback;
import app.remote.SearchGateway;
import validation.FormValidator;

public class CheckoutAddressBinding extends RadioChoiceBinding implements NameTextWatcher.NameHost, app.listener.ItemClickListener.ItemClickHandler {

   /**
    * Describes the two included layouts for mapBindings: the progress layout sits inside view slot
    * 0 and lands at slot 12, and the app bar sits inside slot 1 and lands at slot 11. This is why
    * the constructor casts those two slots to binding types.
    */
   public static final ViewDataBinding.IncludedLayouts SUB_VIEW_INCLUDES;
   public final TextInputEditText cityInput;
   public final TextInputLayout nameLayout;
   public final TextInputEditText nameInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText postalInput;
   public final RadioGroup addressTypeGroup;
   public final FrameLayout rootFrame;
   public final AppBarBinding5 appBarLayout;
   public final BooleanItemBinding progressLayout;
   /**
    * Passed as nameInput's after-text-changed callback in executeBindings; it is built with this
    * binding as host and source id 1.
    */
   public final TextViewBindingAdapter.AfterTextChanged nameFocusListener;
   /**
    * Set on rootFrame only during a full invalidation pass; it is built with this binding as
    * handler and source id 2.
    */
   public final View.OnClickListener clickListener;
   /**
    * Two-way write-back for nameInput: each text change is copied into the view model's name
    * field. Nothing happens while no view model or no name field is set.
    */
   public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(CheckoutAddressBinding.this.nameInput);
         ProfileViewModel viewModel = CheckoutAddressBinding.this.choice;
         boolean present;
         if (viewModel != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> field = viewModel.name;
            if (field != null) {
               present = true;
            } else {
               present = false;
            }

            if (present) {
               field.setValue(text);
            }

         }
      }
   };
   /**
    * Copies cityInput's text into the view model's phone field, which is the same field
    * executeBindings shows in cityInput.
    */
   public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(CheckoutAddressBinding.this.cityInput);
         ProfileViewModel viewModel = CheckoutAddressBinding.this.choice;
         boolean present;
         if (viewModel != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> field = viewModel.phone;
            if (field != null) {
               present = true;
            } else {
               present = false;
            }

            if (present) {
               field.setValue(text);
            }

         }
      }
   };
   /**
    * Copies postalInput's text into the view model's birthday field, which is the same field
    * executeBindings shows in postalInput.
    */
   public InverseBindingListener postalTextWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(CheckoutAddressBinding.this.postalInput);
         ProfileViewModel viewModel = CheckoutAddressBinding.this.choice;
         boolean present;
         if (viewModel != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> field = viewModel.birthday;
            if (field != null) {
               present = true;
            } else {
               present = false;
            }

            if (present) {
               field.setValue(text);
            }

         }
      }
   };
   /**
    * Dirty bits: 1 through 256 stand for the nine LiveData fields at local ids 0 to 8, 512 for a
    * new view model and 1024 for a full rebind. The value starts at -1 (every bit set) until the
    * constructor's invalidateAll resets it to 1024.
    */
   public long pendingFlags = -1L;

   static {
      // Thirteen slots, one for each view that mapBindings returns.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
      SUB_VIEW_INCLUDES = includes;
      includes.setIncludes(0, new String[]{"layout_progressing"}, new int[]{12}, new int[]{R.layout.layout_progressing});
      includes.setIncludes(1, new String[]{"default_appbar_layout"}, new int[]{11}, new int[]{R.layout.default_appbar_layout});
   }

   public CheckoutAddressBinding(DataBindingComponent bindingComponent, View root) {
      // The call goes through a second constructor because the mapped array must exist before
      // super is called with two of its entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, SUB_VIEW_INCLUDES, null));
   }

   // The views are mapped once and then handed to the fields.
   private CheckoutAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Nine local field ids are reserved, one for each LiveData registered in executeBindings.
      // Slots 9 and 8 become firstOption and secondOption.
      super(bindingComponent, root, 9, (RadioButton)bindings[9], (RadioButton)bindings[8]);
      // Once a mapped view is held in a field, its tag, which mapBindings read to find it, is
      // cleared.
      this.firstOption.setTag((Object)null);
      this.secondOption.setTag((Object)null);
      RelativeLayout container = (RelativeLayout)bindings[0];
      container.setTag((Object)null);
      BooleanItemBinding progress = (BooleanItemBinding)bindings[12];
      this.progressLayout = progress;
      // Making this the containing binding routes the child's rebind requests through this
      // binding.
      setContainedBinding(progress);

      ((LinearLayout)bindings[1]).setTag((Object)null);
      FrameLayout frame = (FrameLayout)bindings[10];
      this.rootFrame = frame;
      frame.setTag((Object)null);
      AppBarBinding5 appBar = (AppBarBinding5)bindings[11];
      this.appBarLayout = appBar;
      setContainedBinding(appBar);

      TextInputLayout layout = (TextInputLayout)bindings[2];
      this.nameLayout = layout;
      layout.setTag((Object)null);
      TextInputEditText input = (TextInputEditText)bindings[3];
      this.nameInput = input;
      input.setTag((Object)null);
      input = (TextInputEditText)bindings[4];
      this.phoneInput = input;
      input.setTag((Object)null);
      input = (TextInputEditText)bindings[5];
      this.cityInput = input;
      input.setTag((Object)null);
      input = (TextInputEditText)bindings[6];
      this.postalInput = input;
      input.setTag((Object)null);
      RadioGroup group = (RadioGroup)bindings[7];
      this.addressTypeGroup = group;
      group.setTag((Object)null);
      // Lets the root view be mapped back to this binding later.
      root.setTag(R.id.dataBinding, this);
      this.nameFocusListener = new NameTextWatcher(this, 1);
      this.clickListener = new app.listener.ItemClickListener(this, 2);
      // Sets pendingFlags to 1024, so the first pass binds every view and attaches the listeners.
      this.invalidateAll();
   }

   /**
    * Nothing happens while no view model is set. An invalid name only shows the error text through
    * the view model's nameLabel and enabled fields; a valid name starts a customer update.
    */
   public final void onItemClick(int sourceId, View view) {
      ProfileViewModel viewModel = this.choice;
      boolean present;
      if(viewModel != null) {
         present = true;
      } else {
         present = false;
      }

      if(present) {
         String fullName = viewModel.name.getValue();
         boolean valid = FormValidator.isValidName(fullName);
         if(!valid) {
            FormValidator.showError(viewModel.nameLabel, viewModel.enabled, Application.getInstance().getString(R.string.checkout_new_address_name_error));
         } else {
            // Setting editable to false turns off nameLayout's error display at the next binding
            // pass, because executeBindings feeds editable into setErrorEnabled.
            viewModel.editable.setValue(Boolean.FALSE);
            // The last word is the first name, everything before it the last name.
            String firstName = fullName.substring(fullName.lastIndexOf(" ") + 1);
            // For example, in "ab cd ef" the last space is at index 5, giving first name "ef" and
            // last name "ab cd".
            String lastName = fullName.substring(0, fullName.lastIndexOf(" "));
            Customer customer = new Customer();
            customer.setFirstName(firstName);
            customer.setLastName(lastName);
            viewModel.beforeUpdate();
            CompositeDisposable disposables = viewModel.disposables;
            SearchGateway gateway = SearchGateway.getInstance();
            long customerId = viewModel.customer.getId();
            // The request runs on the io scheduler and is observed on the main thread, where the
            // first ResultCallback gets the result and the second gets the error. The subscription
            // is added to the view model's disposables.
            disposables.add(gateway.delegate.search(customer, customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(viewModel, 0), new ResultCallback(viewModel, 1)));
         }
      }
   }

   /**
    * Refreshes only the views whose mask overlaps the dirty bits. Each mask is one field bit plus
    * 512 and 1024; for example, 1537 = 1 + 512 + 1024 for enabled. So a field change, a new view
    * model or a full invalidation each make that field be re-read.
    */
   public void executeBindings() {
      long dirtyFlags;
      // The bits are taken and cleared under the lock, so a change arriving mid-pass sets a fresh
      // bit for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      ProfileViewModel viewModel = this.choice;
      boolean enabledValue;
      String emailValue;
      boolean editableValue;
      String birthdayValue;
      String genderValue;
      String nameLabelValue;
      Boolean loadingValue;
      String nameValue;
      boolean showMaleValue;
      String phoneValue;
      // 2047 covers every bit from 1 to 1024. When none is set, all values keep their empty
      // defaults and every view step below is skipped as well.
      if((dirtyFlags & 2047L) != 0L) {
         if((dirtyFlags & 1537L) != 0L) {
            LiveData enabled;
            if(viewModel != null) {
               enabled = viewModel.enabled;
            } else {
               enabled = null;
            }

            // Re-registering under local id 0 moves the observer to the current view model's
            // enabled LiveData, or drops it when there is no view model. Later changes arrive in
            // onFieldChange case 0, and the other fields follow the same pattern with ids 1 to 8.
            this.updateLiveDataRegistration(0, enabled);
            // safeUnbox turns a missing or null value into false.
            enabledValue = safeUnbox(enabled != null ? (Boolean)enabled.getValue() : null);
         } else {
            enabledValue = false;
         }

         if((dirtyFlags & 1538L) != 0L) {
            LiveData email;
            if(viewModel != null) {
               email = viewModel.email;
            } else {
               email = null;
            }

            this.updateLiveDataRegistration(1, email);
            if(email != null) {
               emailValue = (String)email.getValue();
            } else {
               emailValue = null;
            }
         } else {
            emailValue = null;
         }

         if((dirtyFlags & 1540L) != 0L) {
            LiveData editable;
            if(viewModel != null) {
               editable = viewModel.editable;
            } else {
               editable = null;
            }

            this.updateLiveDataRegistration(2, editable);
            editableValue = safeUnbox(editable != null ? (Boolean)editable.getValue() : null);
         } else {
            editableValue = false;
         }

         if((dirtyFlags & 1544L) != 0L) {
            LiveData birthday;
            if(viewModel != null) {
               birthday = viewModel.birthday;
            } else {
               birthday = null;
            }

            this.updateLiveDataRegistration(3, birthday);
            if(birthday != null) {
               birthdayValue = (String)birthday.getValue();
            } else {
               birthdayValue = null;
            }
         } else {
            birthdayValue = null;
         }

         // gender is a plain field, not LiveData, so its mask 1536 = 512 + 1024 refreshes it only
         // when a view model is set or all bindings are invalidated.
         if((dirtyFlags & 1536L) != 0L && viewModel != null) {
            genderValue = viewModel.gender;
         } else {
            genderValue = null;
         }

         if((dirtyFlags & 1552L) != 0L) {
            LiveData nameLabel;
            if(viewModel != null) {
               nameLabel = viewModel.nameLabel;
            } else {
               nameLabel = null;
            }

            this.updateLiveDataRegistration(4, nameLabel);
            if(nameLabel != null) {
               nameLabelValue = (String)nameLabel.getValue();
            } else {
               nameLabelValue = null;
            }
         } else {
            nameLabelValue = null;
         }

         if((dirtyFlags & 1568L) != 0L) {
            LiveData loading;
            if(viewModel != null) {
               loading = viewModel.loading;
            } else {
               loading = null;
            }

            this.updateLiveDataRegistration(5, loading);
            if(loading != null) {
               loadingValue = (Boolean)loading.getValue();
            } else {
               loadingValue = null;
            }
         } else {
            loadingValue = null;
         }

         if((dirtyFlags & 1600L) != 0L) {
            LiveData name;
            if(viewModel != null) {
               name = viewModel.name;
            } else {
               name = null;
            }

            this.updateLiveDataRegistration(6, name);
            if(name != null) {
               nameValue = (String)name.getValue();
            } else {
               nameValue = null;
            }
         } else {
            nameValue = null;
         }

         if((dirtyFlags & 1664L) != 0L) {
            LiveData showMale;
            if(viewModel != null) {
               showMale = viewModel.showMale;
            } else {
               showMale = null;
            }

            this.updateLiveDataRegistration(7, showMale);
            showMaleValue = safeUnbox(showMale != null ? (Boolean)showMale.getValue() : null);
         } else {
            showMaleValue = false;
         }

         if((dirtyFlags & 1792L) != 0L) {
            LiveData phone;
            if(viewModel != null) {
               phone = viewModel.phone;
            } else {
               phone = null;
            }

            this.updateLiveDataRegistration(8, phone);
            if(phone != null) {
               phoneValue = (String)phone.getValue();
            } else {
               phoneValue = null;
            }
         } else {
            phoneValue = null;
         }
      } else {
         phoneValue = null;
         editableValue = false;
         enabledValue = false;
         emailValue = null;
         showMaleValue = false;
         birthdayValue = null;
         nameValue = null;
         nameLabelValue = null;
         loadingValue = null;
         genderValue = null;
      }

      if((dirtyFlags & 1536L) != 0L) {
         // At most one button ends up checked, and a gender matching neither string clears both.
         this.firstOption.setChecked(TextUtils.equals(genderValue, "N\u1eef"));
         this.secondOption.setChecked(TextUtils.equals(genderValue, "Name"));
         // The view model itself receives radio-group changes; it is set again whenever the view
         // model changes.
         this.addressTypeGroup.setOnCheckedChangeListener(viewModel);
      }

      if((dirtyFlags & 1568L) != 0L) {
         this.progressLayout.setValue(loadingValue);
      }

      if((dirtyFlags & 1664L) != 0L) {
         // showMale decides whether rootFrame is enabled, and so whether it takes the clicks that
         // reach onItemClick.
         this.rootFrame.setEnabled(showMaleValue);
      }


      // The click listener, the title and the text watchers do not depend on view model data, so
      // they are set only on a full invalidation.
      if((dirtyFlags & 1024L) != 0L) {
         this.rootFrame.setOnClickListener(this.clickListener);
         AppBarBinding5 appBar = this.appBarLayout;
         BindingAdapters.bindText(getRoot(), R.string.account_information_title, appBar);
         // nameInput gets both the after-change callback and the write-back listener; the other
         // two inputs get only write-back.
         TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, this.nameFocusListener, this.nameTextWatcher);
         TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.phoneTextWatcher);
         TextViewBindingAdapter.setTextWatcher(this.postalInput, null, null, null, this.postalTextWatcher);
      }

      if((dirtyFlags & 1552L) != 0L) {
         ViewBindings.bindError(this.nameLayout, nameLabelValue);
      }

      if((dirtyFlags & 1540L) != 0L) {
         // editable decides whether nameLayout shows an error.
         this.nameLayout.setErrorEnabled(editableValue);
      }

      if((dirtyFlags & 1537L) != 0L) {
         ViewBindings.bindEnabled(this.nameInput, enabledValue);
      }

      if((dirtyFlags & 1600L) != 0L) {
         // setText leaves the view alone when the text already matches, so a value a watcher has
         // just written back does not loop into another write.
         TextViewBindingAdapter.setText(this.nameInput, nameValue);
      }

      if((dirtyFlags & 1538L) != 0L) {
         // phoneInput shows email, while cityInput below shows phone and postalInput shows
         // birthday.
         TextViewBindingAdapter.setText(this.phoneInput, emailValue);
      }

      if((dirtyFlags & 1792L) != 0L) {
         TextViewBindingAdapter.setText(this.cityInput, phoneValue);
      }

      if((dirtyFlags & 1544L) != 0L) {
         TextViewBindingAdapter.setText(this.postalInput, birthdayValue);
      }

      // The included bindings run after this pass, so progressLayout already holds the new loading
      // value.
      executeBindingsOn(this.appBarLayout);
      executeBindingsOn(this.progressLayout);
   }

   /**
    * True while this binding or either included binding has changes not yet applied.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.pendingFlags != 0L) {
            return true;
         }
      }

      if(this.appBarLayout.hasPendingBindings()) {
         return true;
      }

      if(this.progressLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   public void invalidateAll() {
      synchronized(this) {
         // 1024 alone matches every mask in executeBindings, so the next pass re-reads every field
         // and reattaches the listeners. The included bindings are invalidated as well.
         this.pendingFlags = 1024L;
      }

      this.appBarLayout.invalidateAll();
      this.progressLayout.invalidateAll();
      this.requestRebind();
   }

   /**
    * Receives change notices from the LiveData registered under local ids 0 to 8 and ORs in the
    * bit 1 << id. For example, id 5 (loading) sets 32, which matches mask 1568 and updates
    * progressLayout. Only fieldId 0 is handled, and returning true makes the base class schedule a
    * rebind; unknown ids return false.
    */
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      switch(localFieldId) {
      case 0: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 1L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 1: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 2L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 2: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 4L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 3: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 8L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 4: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 16L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 5: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 32L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 6: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 64L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 7: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 128L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      case 8: {
         MutableLiveData field = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 256L;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      default:
         return false;
      }
   }

   /**
    * Stores the view model, marks 512 so every field is re-registered against it, and notifies id
    * 49 before asking for a rebind. A null view model leaves every field empty and the radio
    * listener unset on the next pass.
    */
   public void setChoice(ProfileViewModel viewModel) {
      this.choice = viewModel;
      synchronized(this) {
         this.pendingFlags |= 512L;
      }

      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   /**
    * Passed on to both included bindings, so their LiveData observe the same owner.
    */
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.appBarLayout.setLifecycleOwner(lifecycleOwner);
      this.progressLayout.setLifecycleOwner(lifecycleOwner);
   }

    /**
     * Only id 49 is accepted; any other id returns false and changes nothing. A value that is not
     * a ProfileViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setChoice((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
