/*
 * Binds a new-address checkout form to an AddressViewModel through Android data binding, keeping
 * five text inputs, their error states and a progress overlay in step with the view model's
 * LiveData fields. A LiveData change reaches onFieldChange, which marks one bit in dirtyFlags; the
 * rebind that follows runs executeBindings, which reads only the marked fields and pushes them to
 * the views. Edits flow back through five InverseBindingListener watchers that write each input's
 * text into a paired LiveData. Three label click listeners lead into onItemClick, which either
 * posts a picker event or checks the form in a fixed order and, when every check passes, sends an
 * address creation request on a background scheduler. The watchers and click handlers need
 * setOrder to have supplied a view model and do nothing without one, while executeBindings then
 * writes null text and false flags.
 */
package app.databinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.address.AddressPickerEvent;
import app.address.AddressViewModel;
import app.address.CreateAddressCallback;
import app.ui2.ViewBindings;
import app.listener.ItemClickListener;
import app.model.AddressRequest;
import app.picker.PickerData;
import app.remote.ApiClient;
import app.ui.SingleLiveEvent;
import app.ui.UiEvent;
import app.util.InputValidator;

/**
 * Acts as its own ItemClickHandler, so the three label listeners built in the constructor call
 * back into onItemClick here. The order field it reads and writes is inherited from OrderBinding,
 * which also receives the root LinearLayout in the super call.
 */
public class CheckoutNewAddressBinding extends OrderBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Describes the included layouts for mapBindings; 17 matches the size of the bindings array
     * that the constructor indexes from slot 0 to slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Both included layouts sit under slot 0, the root CoordinatorLayout, and land in slots 14
        // and 15, which the constructor casts to the app bar binding and the progress binding.
        INCLUDES.setIncludes(0, new String[]{"checkout_appbar_layout", "layout_progressing_transparent"},
                new int[]{14, 15},
                new int[]{R.layout.checkout_appbar_layout, R.layout.layout_progressing_transparent});
        // Maps the view with id R.id.root to slot 16, so it is found by id rather than by a
        // binding tag and can be handed to the super constructor as a LinearLayout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.root, 16);
    }

    /**
     * Two-way path for nameInput: each text change reads the current text and writes it to the
     * view model's receiver LiveData, the same field executeBindings shows in nameInput. Writing
     * receiver fires its observer, which sets bit 19 and schedules a rebind that puts the value
     * back into nameInput.
     */
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CheckoutNewAddressBinding.this.nameInput);
            AddressViewModel viewModel = CheckoutNewAddressBinding.this.order;
            // A null view model or a null LiveData drops the edit; nothing is kept for a later
            // setOrder, so text typed before a view model exists is overwritten on the next
            // rebind.
            if (viewModel != null) {
                MutableLiveData<String> receiver = viewModel.receiver;
                if (receiver != null) {
                    receiver.setValue(text);
                }
            }
        }
    };

    /**
     * Pairs phoneInput with the view model's name LiveData; executeBindings writes name back into
     * phoneInput under bit 6, so this watcher and that setter form one loop.
     */
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CheckoutNewAddressBinding.this.phoneInput);
            AddressViewModel viewModel = CheckoutNewAddressBinding.this.order;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.name;
                if (name != null) {
                    name.setValue(text);
                }
            }
        }
    };

    /**
     * Pairs provinceInput with the phone LiveData; executeBindings writes phone back into
     * provinceInput under bit 20.
     */
    public InverseBindingListener provinceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CheckoutNewAddressBinding.this.provinceInput);
            AddressViewModel viewModel = CheckoutNewAddressBinding.this.order;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.phone;
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };

    /**
     * Pairs districtInput with the provinceName LiveData; the reverse path runs through bit 17 in
     * executeBindings.
     */
    public InverseBindingListener districtTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CheckoutNewAddressBinding.this.districtInput);
            AddressViewModel viewModel = CheckoutNewAddressBinding.this.order;
            if (viewModel != null) {
                MutableLiveData<String> provinceName = viewModel.provinceName;
                if (provinceName != null) {
                    provinceName.setValue(text);
                }
            }
        }
    };

    /**
     * Pairs addressInput with the districtName LiveData; the reverse path runs through bit 1 in
     * executeBindings.
     */
    public InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CheckoutNewAddressBinding.this.addressInput);
            AddressViewModel viewModel = CheckoutNewAddressBinding.this.order;
            if (viewModel != null) {
                MutableLiveData<String> districtName = viewModel.districtName;
                if (districtName != null) {
                    districtName.setValue(text);
                }
            }
        }
    };

    // Bits 0-20 track the view model's LiveData fields, bit 21 the view model itself, bit 22 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Bindings of the two included layouts; each keeps its own dirty state, which
     * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all forward to.
     */
    public final CheckoutAppBarBinding appBarBinding;
    public final BaseBooleanBinding progressingBinding;
    public final TextInputLayout nameLayout;
    public final TextView nameLabel;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText nameInput;
    public final TextView provinceLabel;
    public final TextInputEditText phoneInput;
    public final TextInputLayout provinceLayout;
    public final TextInputEditText provinceInput;
    public final TextInputLayout districtLayout;
    public final TextInputEditText districtInput;
    public final TextView districtLabel;
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressInput;
    /**
     * Click listeners for the three labels, created once in the constructor and attached only
     * during the full-rebind pass of executeBindings.
     */
    public final View.OnClickListener onNameClickListener;
    public final View.OnClickListener onProvinceClickListener;
    public final View.OnClickListener onDistrictClickListener;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array with views and included
     * bindings, which the private constructor then casts by slot number.
     */
    public CheckoutNewAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }

    // The views are mapped once and handed on, so that the root layout can go to the super constructor.
    private CheckoutNewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed to super is the number of LiveData slots this binding can register, one
        // per local field id 0 to 20 handled in onFieldChange; adding an observed field would need
        // this count, the slot switch and a new bit all raised together.
        super(bindingComponent, root, 21, (LinearLayout) bindings[16]);
        this.appBarBinding = (CheckoutAppBarBinding) bindings[14];
        // setContainedBinding links the child to this binding, so rebinds the child requests are
        // routed through the parent rather than scheduled on their own.
        setContainedBinding(this.appBarBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressingBinding = (BaseBooleanBinding) bindings[15];
        setContainedBinding(this.progressingBinding);
        this.nameLayout = (TextInputLayout) bindings[1];
        // Each view's tag is cleared once it is cast, since mapBindings only needed those tags to
        // locate the views.
        this.nameLayout.setTag(null);
        this.nameLabel = (TextView) bindings[10];
        this.nameLabel.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[11];
        this.phoneLayout.setTag(null);
        this.nameInput = (TextInputEditText) bindings[12];
        this.nameInput.setTag(null);
        this.provinceLabel = (TextView) bindings[13];
        this.provinceLabel.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.provinceLayout = (TextInputLayout) bindings[3];
        this.provinceLayout.setTag(null);
        this.provinceInput = (TextInputEditText) bindings[4];
        this.provinceInput.setTag(null);
        this.districtLayout = (TextInputLayout) bindings[5];
        this.districtLayout.setTag(null);
        this.districtInput = (TextInputEditText) bindings[6];
        this.districtInput.setTag(null);
        this.districtLabel = (TextView) bindings[7];
        this.districtLabel.setTag(null);
        this.addressLayout = (TextInputLayout) bindings[8];
        this.addressLayout.setTag(null);
        this.addressInput = (TextInputEditText) bindings[9];
        this.addressInput.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find the same instance again from the root view.
        root.setTag(R.id.dataBinding, this);

        // Each listener carries the source id that onItemClick switches on: nameLabel sends 2 and
        // opens the district picker, provinceLabel sends 3 and validates and submits the form, and
        // districtLabel sends 1 and opens the province picker.
        this.onNameClickListener = new ItemClickListener(this, 2);
        this.onProvinceClickListener = new ItemClickListener(this, 3);
        this.onDistrictClickListener = new ItemClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass attaches listeners and
        // watchers and reads every field even before a view model is set.
        invalidateAll();
    }

    /**
     * Stores the view model, marks bit 21 so every LiveData block in executeBindings re-reads its
     * field and re-registers against the new instance, and schedules a rebind.
     * notifyPropertyChanged uses the same id 49 that setVariable checks.
     */
    @Override
    public void setOrder(AddressViewModel order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set, and otherwise asks each included binding
     * in turn; the lock matches the one every flag writer holds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all flags with the single full-rebind bit 22 instead of OR-ing it in. Every mask in
     * executeBindings includes 0x400000, so this one bit refreshes all 21 fields and also
     * re-attaches listeners and watchers; the included bindings are reset alongside so they
     * rebuild in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        appBarBinding.invalidateAll();
        progressingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Hands the same lifecycle owner to both included bindings, so their LiveData observers start
     * and stop together with this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        progressingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from the LiveData registered under localFieldId, the slot number passed
     * to updateLiveDataRegistration in executeBindings, to the handler that sets the matching
     * dirty bit. For example slot 5 is the error field: a change calls onChangeOrderError, which
     * sets 0x20, and the next executeBindings passes the new value to
     * progressingBinding.setEnabled. Returning true asks the base class to schedule a rebind; the
     * casts hold only while slot numbers and registrations stay paired.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeOrderNameErrorEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeOrderDistrictName((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeOrderPhoneErrorText((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeOrderNameErrorShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeOrderReceiverErrorText((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeOrderError((MutableLiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeOrderName((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return onChangeOrderProvinceErrorShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeOrderProvinceErrorEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeOrderDistrictErrorText((MutableLiveData<String>) object, fieldId);
            }
            case 10: {
                return onChangeOrderPhoneErrorEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeOrderReceiverErrorEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeOrderDistrictErrorShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeOrderPhoneErrorShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 14: {
                return onChangeOrderProvinceErrorText((MutableLiveData<String>) object, fieldId);
            }
            case 15: {
                return onChangeOrderReceiverErrorShown((MutableLiveData<Boolean>) object, fieldId);
            }
            case 16: {
                return onChangeOrderDistrictErrorEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 17: {
                return onChangeOrderProvinceName((MutableLiveData<String>) object, fieldId);
            }
            case 18: {
                return onChangeOrderNameErrorText((MutableLiveData<String>) object, fieldId);
            }
            case 19: {
                return onChangeOrderReceiver((MutableLiveData<String>) object, fieldId);
            }
            case 20: {
                return onChangeOrderPhone((MutableLiveData<String>) object, fieldId);
            }
            // An id outside 0 to 20 is never registered by this binding, so it is ignored and no
            // rebind follows.
            default:
                return false;
        }
    }

    /**
     * Works in two phases: first each marked LiveData is re-read and re-registered into a local,
     * then each view setter runs under the same mask, so views whose fields did not change keep
     * their current state.
     */
    @Override
    public void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressViewModel viewModel = this.order;
        String provinceErrorText;
        boolean nameErrorEnabled;
        String districtName;
        boolean provinceErrorShown;
        boolean provinceErrorEnabled;
        boolean receiverErrorEnabled;
        boolean districtErrorShown;
        String receiver;
        boolean nameErrorShown;
        String receiverErrorText;
        String name;
        String districtErrorText;
        boolean districtErrorEnabled;
        String provinceName;
        String nameErrorText;
        boolean receiverErrorShown;
        String phoneErrorText;
        Boolean error;
        String phone;
        boolean phoneErrorEnabled;
        boolean phoneErrorShown;
        // 0x7fffff covers bits 0 to 22. Every view update below also tests a mask inside this
        // range, so when no bit is set none of the defaulted locals reaches a view.
        if ((0x7fffffL & dirty) != 0L) {
            // Mask 0x600001 is bit 22 (full rebind), bit 21 (new view model) and bit 0
            // (nameErrorEnabled); any one of them forces a re-read. The blocks below repeat the
            // pattern with their own bit, for example 0x600020 for bit 5, the error field.
            if ((dirty & 0x600001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.nameErrorEnabled;
                } else {
                    data = null;
                }
                // Registers an observer on this LiveData under slot 0, replacing whatever that
                // slot held; passing null unregisters it, which is how a cleared view model drops
                // its observers.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false.
                nameErrorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                nameErrorEnabled = false;
            }
            if ((dirty & 0x600002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.districtName;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    districtName = (String) data.getValue();
                } else {
                    districtName = null;
                }
            } else {
                districtName = null;
            }
            if ((dirty & 0x600004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.phoneErrorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    phoneErrorText = (String) data.getValue();
                } else {
                    phoneErrorText = null;
                }
            } else {
                phoneErrorText = null;
            }
            if ((dirty & 0x600008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.nameErrorShown;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                nameErrorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                nameErrorShown = false;
            }
            if ((dirty & 0x600010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.receiverErrorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    receiverErrorText = (String) data.getValue();
                } else {
                    receiverErrorText = null;
                }
            } else {
                receiverErrorText = null;
            }
            // Unlike the other flags, error stays a boxed Boolean, so a null value is passed on as
            // null rather than turned into false.
            if ((dirty & 0x600020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.error;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    error = (Boolean) data.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            if ((dirty & 0x600040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.name;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    name = (String) data.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirty & 0x600080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.provinceErrorShown;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                provinceErrorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                provinceErrorShown = false;
            }
            if ((dirty & 0x600100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.provinceErrorEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                provinceErrorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                provinceErrorEnabled = false;
            }
            if ((dirty & 0x600200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.districtErrorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    districtErrorText = (String) data.getValue();
                } else {
                    districtErrorText = null;
                }
            } else {
                districtErrorText = null;
            }
            if ((dirty & 0x600400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.phoneErrorEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                phoneErrorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                phoneErrorEnabled = false;
            }
            if ((dirty & 0x600800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.receiverErrorEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                receiverErrorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                receiverErrorEnabled = false;
            }
            if ((dirty & 0x601000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.districtErrorShown;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                districtErrorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                districtErrorShown = false;
            }
            if ((dirty & 0x602000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.phoneErrorShown;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                phoneErrorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                phoneErrorShown = false;
            }
            if ((dirty & 0x604000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.provinceErrorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    provinceErrorText = (String) data.getValue();
                } else {
                    provinceErrorText = null;
                }
            } else {
                provinceErrorText = null;
            }
            if ((dirty & 0x608000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.receiverErrorShown;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                receiverErrorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                receiverErrorShown = false;
            }
            if ((dirty & 0x610000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.districtErrorEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                districtErrorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                districtErrorEnabled = false;
            }
            if ((dirty & 0x620000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.provinceName;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    provinceName = (String) data.getValue();
                } else {
                    provinceName = null;
                }
            } else {
                provinceName = null;
            }
            if ((dirty & 0x640000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.nameErrorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    nameErrorText = (String) data.getValue();
                } else {
                    nameErrorText = null;
                }
            } else {
                nameErrorText = null;
            }
            if ((dirty & 0x680000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.receiver;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    receiver = (String) data.getValue();
                } else {
                    receiver = null;
                }
            } else {
                receiver = null;
            }
            if ((dirty & 0x700000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.phone;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    phone = (String) data.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
        } else {
            // Defaults for the no-change case; none of them reaches a view, because every setter
            // below tests a bit that is clear here.
            phone = null;
            nameErrorText = null;
            receiverErrorShown = false;
            receiverErrorEnabled = false;
            receiver = null;
            phoneErrorShown = false;
            name = null;
            error = null;
            phoneErrorText = null;
            receiverErrorText = null;
            nameErrorShown = false;
            phoneErrorEnabled = false;
            nameErrorEnabled = false;
            districtErrorEnabled = false;
            districtErrorShown = false;
            districtErrorText = null;
            provinceName = null;
            provinceErrorText = null;
            districtName = null;
            provinceErrorShown = false;
            provinceErrorEnabled = false;
        }
        // Only bit 22 guards this setup, so setOrder alone does not repeat it. setTextWatcher is
        // given only the inverse listener; the three null arguments leave the before, on and after
        // text callbacks unset.
        if ((dirty & 0x400000L) != 0L) {
            // The app bar step is written only during a full rebind.
            this.appBarBinding.setStep(0);
            this.nameLabel.setOnClickListener(onNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextWatcher);
            this.provinceLabel.setOnClickListener(onProvinceClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, provinceTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.districtInput, null, null, null, districtTextWatcher);
            this.districtLabel.setOnClickListener(onDistrictClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressTextWatcher);
        }
        // Receives the boxed error value read above, which is null when the view model, its
        // LiveData or its value is null.
        if ((dirty & 0x600020L) != 0L) {
            this.progressingBinding.setEnabled(error);
        }
        // nameLayout shows nameErrorText and nameErrorShown, while nameInput, inside a different
        // layout below, takes receiverErrorEnabled and receiver; each setter runs when its own
        // bit, bit 21 or bit 22 is set.
        if ((dirty & 0x640000L) != 0L) {
            ViewBindings.setError(this.nameLayout, nameErrorText);
        }
        if ((dirty & 0x600008L) != 0L) {
            this.nameLayout.setErrorEnabled(nameErrorShown);
        }
        // phoneLayout shows the receiver error text and shown flag, while phoneInput below shows
        // name and nameErrorEnabled.
        if ((dirty & 0x600010L) != 0L) {
            ViewBindings.setError(this.phoneLayout, receiverErrorText);
        }
        if ((dirty & 0x608000L) != 0L) {
            this.phoneLayout.setErrorEnabled(receiverErrorShown);
        }
        if ((dirty & 0x600800L) != 0L) {
            ViewBindings.setErrorEnabled(this.nameInput, receiverErrorEnabled);
        }
        // TextViewBindingAdapter.setText returns early when the text already matches, so the value
        // nameTextWatcher just wrote back does not set the text again or fire the watcher a second
        // time.
        if ((dirty & 0x680000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, receiver);
        }
        if ((dirty & 0x600001L) != 0L) {
            ViewBindings.setErrorEnabled(this.phoneInput, nameErrorEnabled);
        }
        if ((dirty & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, name);
        }
        // provinceLayout shows phoneErrorText and phoneErrorShown, and provinceInput shows phone
        // and phoneErrorEnabled.
        if ((dirty & 0x600004L) != 0L) {
            ViewBindings.setError(this.provinceLayout, phoneErrorText);
        }
        if ((0x602000L & dirty) != 0L) {
            this.provinceLayout.setErrorEnabled(phoneErrorShown);
        }
        if ((dirty & 0x600400L) != 0L) {
            ViewBindings.setErrorEnabled(this.provinceInput, phoneErrorEnabled);
        }
        if ((0x700000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.provinceInput, phone);
        }
        // districtLayout shows provinceErrorText and provinceErrorShown, and districtInput shows
        // provinceName and provinceErrorEnabled.
        if ((0x604000L & dirty) != 0L) {
            ViewBindings.setError(this.districtLayout, provinceErrorText);
        }
        if ((dirty & 0x600080L) != 0L) {
            this.districtLayout.setErrorEnabled(provinceErrorShown);
        }
        if ((dirty & 0x600100L) != 0L) {
            ViewBindings.setErrorEnabled(this.districtInput, provinceErrorEnabled);
        }
        if ((0x620000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.districtInput, provinceName);
        }
        // addressLayout shows districtErrorText and districtErrorShown, and addressInput shows
        // districtName and districtErrorEnabled.
        if ((dirty & 0x600200L) != 0L) {
            ViewBindings.setError(this.addressLayout, districtErrorText);
        }
        if ((0x601000L & dirty) != 0L) {
            this.addressLayout.setErrorEnabled(districtErrorShown);
        }
        if ((0x610000L & dirty) != 0L) {
            ViewBindings.setErrorEnabled(this.addressInput, districtErrorEnabled);
        }
        if ((dirty & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, districtName);
        }
        // Included bindings run after this binding's own updates, so changes made above, such as
        // the app bar step, are applied in the same pass.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.progressingBinding);
    }

    /**
     * Marks bit 0, read back as nameErrorEnabled for phoneInput, only when fieldId is 0, the id a
     * LiveData registration reports for any value change. Any other id leaves the flags alone and
     * returns false, so no rebind is requested; the sibling handlers below follow the same rule
     * with their own bit.
     */
    private boolean onChangeOrderNameErrorEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 makes executeBindings re-read name and put it into phoneInput.
     */
    private boolean onChangeOrderName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 refreshes the error text on nameLayout.
     */
    private boolean onChangeOrderNameErrorText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 refreshes whether nameLayout shows its error.
     */
    private boolean onChangeOrderNameErrorShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 refreshes the value passed to progressingBinding.setEnabled.
     */
    private boolean onChangeOrderError(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 makes executeBindings re-read phone and put it into provinceInput.
     */
    private boolean onChangeOrderPhone(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 refreshes the error text on provinceLayout.
     */
    private boolean onChangeOrderPhoneErrorText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 refreshes whether provinceLayout shows its error.
     */
    private boolean onChangeOrderPhoneErrorShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 refreshes the error-enabled state applied to provinceInput.
     */
    private boolean onChangeOrderPhoneErrorEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 makes executeBindings re-read provinceName and put it into districtInput.
     */
    private boolean onChangeOrderProvinceName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 refreshes the error text on districtLayout.
     */
    private boolean onChangeOrderProvinceErrorText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 refreshes whether districtLayout shows its error.
     */
    private boolean onChangeOrderProvinceErrorShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 refreshes the error-enabled state applied to districtInput.
     */
    private boolean onChangeOrderProvinceErrorEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 makes executeBindings re-read receiver and put it into nameInput.
     */
    private boolean onChangeOrderReceiver(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 refreshes the error text on phoneLayout.
     */
    private boolean onChangeOrderReceiverErrorText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 refreshes whether phoneLayout shows its error.
     */
    private boolean onChangeOrderReceiverErrorShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 refreshes the error-enabled state applied to nameInput.
     */
    private boolean onChangeOrderReceiverErrorEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 makes executeBindings re-read districtName and put it into addressInput.
     */
    private boolean onChangeOrderDistrictName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 refreshes the error text on addressLayout.
     */
    private boolean onChangeOrderDistrictErrorText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 refreshes whether addressLayout shows its error.
     */
    private boolean onChangeOrderDistrictErrorShown(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 refreshes the error-enabled state applied to addressInput.
     */
    private boolean onChangeOrderDistrictErrorEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives clicks from the three label listeners by source id; each case checks for a view
     * model first and does nothing without one, and an unknown id falls out of the switch.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        AddressViewModel viewModel;
        switch (sourceId) {
            // Province picker: the event, tagged 1, carries the province list and the currently
            // selected province index, and goes out through the view model's events field cast to
            // SingleLiveEvent.
            case 1: {

                viewModel = this.order;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    UiEvent event = new AddressPickerEvent<>(1);
                    event.data = new PickerData(viewModel.provinces, viewModel.selectedProvinceIndex);
                    ((SingleLiveEvent) viewModel.events).send(event);
                }
                break;
            }
            // District picker, built the same way from the district list and the selected district
            // index and tagged 2.
            case 2: {

                viewModel = this.order;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    UiEvent event = new AddressPickerEvent<>(2);
                    event.data = new PickerData(viewModel.districts, viewModel.selectedDistrictIndex);
                    ((SingleLiveEvent) viewModel.events).send(event);
                }
                break;
            }
            // Submits the form after checks in a fixed order: name, phone, province selection,
            // district selection, then receiver. The first failing check shows its error and ends
            // the click, so later fields keep their previous error state; each passing check hides
            // its own error by setting its Shown LiveData to false.
            case 3: {

                viewModel = this.order;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    String fullName = viewModel.name.getValue();
                    MutableLiveData<String> errorText;
                    MutableLiveData<Boolean> errorEnabled;
                    Application application;
                    int messageId;
                    // The name is read from the name LiveData, which phoneInput edits. For a
                    // failed name, phone or receiver check the error field, flag and message id
                    // are gathered into shared locals and shown once by showError after the if
                    // chain.
                    if (!InputValidator.isValidName(fullName)) {
                        errorText = viewModel.nameErrorText;
                        errorEnabled = viewModel.nameErrorEnabled;
                        application = com.drabeno.gomistore.Application.getInstance();
                        messageId = R.string.checkout_new_address_name_error;
                    } else {
                        // Passing name: its error is hidden first, and the same FALSE value is
                        // reused to hide each later passing check.
                        MutableLiveData<Boolean> nameErrorShown = viewModel.nameErrorShown;
                        Boolean hidden = Boolean.FALSE;
                        nameErrorShown.setValue(hidden);
                        // The last word is the given name, the words before it the family name.
                        String firstName = fullName.substring(fullName.lastIndexOf(" ") + 1);
                        // For "Alpha Beta Gamma", lastIndexOf(" ") is 10, so firstName is "Gamma"
                        // and lastName is "Alpha Beta".
                        String lastName = fullName.substring(0, fullName.lastIndexOf(" "));
                        // The phone value comes from the phone LiveData, which provinceInput
                        // edits.
                        String phone = viewModel.phone.getValue();
                        if (InputValidator.isValidPhone(phone)) {
                            viewModel.phoneErrorShown.setValue(hidden);
                            MutableLiveData<String> selectErrorText;
                            MutableLiveData<Boolean> selectErrorEnabled;
                            Application selectApplication;
                            int selectMessageId;
                            // An index of -1 means no province has been picked; this check runs
                            // before provinces.get, so the list is never indexed with -1.
                            // Selection errors go through showSelectError and return directly
                            // instead of using the shared locals.
                            if (viewModel.selectedProvinceIndex == -1) {
                                selectErrorText = viewModel.provinceErrorText;
                                selectErrorEnabled = viewModel.provinceErrorEnabled;
                                selectApplication = com.drabeno.gomistore.Application.getInstance();
                                selectMessageId = R.string.checkout_new_address_province_error;
                                InputValidator.showSelectError(selectErrorText, selectErrorEnabled, selectApplication.getString(selectMessageId));
                                return;
                            }
                            viewModel.provinceErrorShown.setValue(hidden);
                            // The code is looked up from the province list at the selected index,
                            // so the list and the index the picker set must still agree when the
                            // form is submitted.
                            String provinceCode = viewModel.provinces.get(viewModel.selectedProvinceIndex).getCode();
                            // Same rule for the district: -1 stops the submit with the district
                            // message before the district list is indexed.
                            if (viewModel.selectedDistrictIndex == -1) {
                                selectErrorText = viewModel.districtErrorText;
                                selectErrorEnabled = viewModel.districtErrorEnabled;
                                selectApplication = com.drabeno.gomistore.Application.getInstance();
                                selectMessageId = R.string.checkout_new_address_district_error;
                                InputValidator.showSelectError(selectErrorText, selectErrorEnabled, selectApplication.getString(selectMessageId));
                                return;
                            }
                            viewModel.districtErrorShown.setValue(hidden);
                            String districtCode = viewModel.districts.get(viewModel.selectedDistrictIndex).getCode();
                            String receiver = viewModel.receiver.getValue();
                            // The receiver value, which nameInput edits, is checked with
                            // isValidAddress; the request is built only when it passes.
                            if (InputValidator.isValidAddress(receiver)) {
                                viewModel.receiverErrorShown.setValue(hidden);
                                // Argument order is receiver, phone, province code, district code,
                                // then the given-name and family-name parts split above.
                                AddressRequest request = new AddressRequest(receiver, phone, provinceCode, districtCode, firstName, lastName);
                                CompositeDisposable disposables = viewModel.disposables;
                                ApiClient apiClient = ApiClient.getInstance();
                                long customerId = viewModel.customer.getId();
                                // The request runs on the IO scheduler and its outcome is
                                // delivered on the main thread; the callback built with 0 receives
                                // the result and the one built with 1 receives an error, following
                                // the order of subscribe's two consumers. The returned Disposable
                                // is added to the view model's CompositeDisposable, so disposing
                                // that container cancels a request still in flight.
                                disposables.add(apiClient.service.createAddress(request, customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CreateAddressCallback(viewModel, 0), new CreateAddressCallback(viewModel, 1)));
                                return;
                            }
                            // A failed receiver check ends up here with its own error fields and
                            // message, then reaches showError below.
                            errorText = viewModel.receiverErrorText;
                            errorEnabled = viewModel.receiverErrorEnabled;
                            application = com.drabeno.gomistore.Application.getInstance();
                            messageId = R.string.checkout_new_address_receive_error;
                        } else {
                            errorText = viewModel.phoneErrorText;
                            errorEnabled = viewModel.phoneErrorEnabled;
                            application = com.drabeno.gomistore.Application.getInstance();
                            messageId = R.string.checkout_new_adrress_phone_error;
                        }
                    }
                    // Shared exit for name, phone and receiver failures; the message text is
                    // resolved through the application instance.
                    InputValidator.showError(errorText, errorEnabled, application.getString(messageId));
                }
                break;
            }
        }
    }

    /**
     * Accepts only variable id 49, the id setOrder reports; any other id returns false so the
     * caller knows this layout does not bind it. A value of the wrong type for id 49 fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setOrder((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
