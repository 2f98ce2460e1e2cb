/*
 * Binds the address-update screen's views to an AddressUpdateViewModel. Five text inputs write
 * their text back into model LiveData through InverseBindingListeners, and 21 model LiveData
 * fields flow back into the views' text, error text, error-enabled state and focus. Each observed
 * LiveData owns one bit of dirtyFlags (bits 0 to 20), bit 21 marks a new model and bit 22 a full
 * invalidation; onFieldChange, setModel and invalidateAll set bits, and executeBindings consumes
 * them on the next rebind. Three click listeners share onItemClick, which either opens the
 * province or district picker through the model's event target or validates the fields in turn and
 * submits the address through the remote API. The app bar and progress layouts are included
 * bindings that are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import com.drabeno.gomistore.R;
import app.address2.AddressEvent;
import app.address2.AddressLoadConsumer;
import app.address2.AddressUpdateViewModel;
import app.event.EventDispatcher;
import app.event.ViewEvent;
import app.listener.ItemClickListener;
import app.model.Address;
import app.remote.ItemSourceGateway;
import app.selection.AddressPair;
import app.ui2.ViewBindings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

/**
 * Implements ItemClickHandler so that one method, onItemClick, serves the three ItemClickListener
 * instances built in the constructor; it tells them apart by the ids 1 to 3 they were created
 * with.
 */
public class ActivityUpdateAddressBinding extends ListHeaderBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Created with id 1 and set on countryLabel, so tapping that label takes the province-picker
     * branch of onItemClick.
     */
    public final android.view.View.OnClickListener onCityClick;
    /**
     * Created with id 3 and set on districtLabel, so tapping that label runs the
     * validate-and-submit branch of onItemClick.
     */
    public final android.view.View.OnClickListener onDistrictClick;
    /**
     * Created with id 2 and set on titleLabel, so tapping that label takes the district-picker
     * branch of onItemClick.
     */
    public final android.view.View.OnClickListener onProvinceClick;
    /**
     * Included app bar layout from binding slot 14; executeBindings passes it the update-address
     * title string.
     */
    public final AppBarBinding5 appBarBinding;
    public final TextView countryLabel;
    /**
     * Two-way bound to model.phone: cityWatcher copies its text into phone, and phone changes
     * (field id 20) are written back into it.
     */
    public final TextInputEditText cityInput;
    /**
     * Two-way bound to model.districtName (field id 1); model.districtNameValid (field id 16)
     * requests focus on it.
     */
    public final TextInputEditText detailInput;
    /**
     * Shows model.streetName as error text and enables or disables its error state from
     * model.streetNameValid.
     */
    public final TextInputLayout detailLayout;
    public final TextView districtLabel;
    /**
     * Two-way bound to model.fullName (field id 6); model.fullNameValid (field id 0) requests
     * focus on it.
     */
    public final TextInputEditText nameInput;
    /**
     * Shows model.firstName as error text and enables or disables its error state from
     * model.firstNameValid.
     */
    public final TextInputLayout nameLayout;
    /**
     * Shows model.zipCode as error text, with the error state driven by model.zipCodeValid.
     */
    public final TextInputLayout phoneLayout;
    /**
     * Included progress layout from binding slot 15; it receives the value of model.error on each
     * rebind of field id 5.
     */
    public final BooleanItemBinding progressBinding;
    /**
     * Two-way bound to model.provinceName (field id 17); model.provinceNameValid (field id 8)
     * requests focus on it.
     */
    public final TextInputEditText postalInput;
    /**
     * Shows model.addressDetail as error text, with the error state driven by
     * model.addressDetailValid.
     */
    public final TextInputLayout provinceLayout;
    /**
     * Shows model.city as error text, with the error state driven by model.cityValid.
     */
    public final TextInputLayout receiverLayout;
    /**
     * Two-way bound to model.addressLine (field id 19); model.addressLineValid (field id 11)
     * requests focus on it.
     */
    public final TextInputEditText streetInput;
    public final TextView titleLabel;
    /**
     * Bits 0 to 20 mark the observed LiveData field with the same local id, bit 21 marks a new
     * model and bit 22 a full invalidation; every read and write happens inside synchronized
     * (this).
     */
    public long dirtyFlags;
    /**
     * Each watcher below reads its input's current text and stores it in one model LiveData, doing
     * nothing while the model or that LiveData is null; executeBindings installs them on the
     * inputs once, when bit 22 is set.
     */
    public InverseBindingListener cityWatcher;
    public InverseBindingListener detailWatcher;
    public InverseBindingListener nameWatcher;
    public InverseBindingListener postalWatcher;
    public InverseBindingListener streetWatcher;
    /**
     * Maps the root id to binding slot 16, the view the private constructor hands to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Sized for the 17 binding slots that mapBindings fills; slot 0 is the root coordinator and
     * slots 14 and 15 hold the included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Dispatches a tap by the listener id: 1 and 2 send a picker event carrying the current list
     * and selection, 3 validates the form and submits it. Every branch returns silently while no
     * model is set, and any other id is ignored.
     */
    @Override
    public final void onItemClick(final int i, final View view) {
        final AddressUpdateViewModel addressUpdateViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
                // Submit branch: runs only after a model has been bound through setModel.
                addressUpdateViewModel = this.model;
                if (addressUpdateViewModel == null) {
                    return;
                }
                // Fields are checked in this order: name, phone, province, district, receiver. The
                // first failure sets one error and stops, so at most one field shows a new error
                // per tap and no request is sent until all five pass.
                final String name = addressUpdateViewModel.fullName.getValue();
                if (StringUtils.isValidName(name)) {
                    // Passing the name check disables the error on nameLayout, which is bound to
                    // firstNameValid.
                    addressUpdateViewModel.firstNameValid.setValue(false);
                    // The name is split at its last space: for "Ann Lee Smith" the last space is
                    // at index 7, so the tail is "Smith" and the head is "Ann Lee".
                    final String nameTail = name.substring(name.lastIndexOf(" ") + 1);
                    final String nameHead = name.substring(0, name.lastIndexOf(" "));
                    final String phone = addressUpdateViewModel.phone.getValue();
                    if (StringUtils.isValidPhone(phone)) {
                        // A valid phone disables the error on phoneLayout, which is bound to
                        // zipCodeValid.
                        addressUpdateViewModel.zipCodeValid.setValue(false);
                        // An index of -1 means no province has been picked from the list yet.
                        if (addressUpdateViewModel.selectedProvinceIndex == -1) {
                            // Shows the province error through addressDetail, the error text of
                            // provinceLayout, and provinceNameValid, which requests focus on
                            // postalInput.
                            StringUtils.setChoiceError(addressUpdateViewModel.addressDetail, addressUpdateViewModel.provinceNameValid, com.drabeno.gomistore.Application.getInstance().getString(R.string.checkout_new_address_province_error));
                        } else {
                            addressUpdateViewModel.addressDetailValid.setValue(false);
                            // The province is sent as the code of the list entry at the selected
                            // index, not as the text in postalInput.
                            final String provinceCode = addressUpdateViewModel.provinces.get(addressUpdateViewModel.selectedProvinceIndex).getCode();
                            if (addressUpdateViewModel.selectedDistrictIndex == -1) {
                                // Shows the district error through streetName, the error text of
                                // detailLayout, and districtNameValid, which requests focus on
                                // detailInput.
                                StringUtils.setChoiceError(addressUpdateViewModel.streetName, addressUpdateViewModel.districtNameValid, com.drabeno.gomistore.Application.getInstance().getString(R.string.checkout_new_address_district_error));
                            } else {
                                addressUpdateViewModel.streetNameValid.setValue(false);
                                // As with the province, the district code comes from the districts
                                // list at the selected index.
                                final String districtCode = addressUpdateViewModel.districts.get(addressUpdateViewModel.selectedDistrictIndex).getCode();
                                // The receiver value is the text of streetInput, which
                                // streetWatcher keeps in addressLine.
                                final String receiver = addressUpdateViewModel.addressLine.getValue();
                                if (StringUtils.isValidReceiver(receiver)) {
                                    addressUpdateViewModel.cityValid.setValue(false);
                                    // Argument order is receiver, phone, province code, district
                                    // code, then the name tail and the name head computed above.
                                    final Address address = new Address(receiver, phone, provinceCode, districtCode, nameTail, nameHead);
                                    addressUpdateViewModel.reset();
                                    final CompositeDisposable cart = addressUpdateViewModel.cart;
                                    // The request is made on the io scheduler and its result
                                    // handled on the main thread; AddressLoadConsumer with mode 2
                                    // handles success and mode 3 handles an error. The
                                    // subscription is added to the model's CompositeDisposable.
                                    cart.add(ItemSourceGateway.getInstance().api.getRangeByFilter(addressUpdateViewModel.addressId, addressUpdateViewModel.address.getId(), address).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressLoadConsumer(addressUpdateViewModel, 2), new AddressLoadConsumer(addressUpdateViewModel, 3)));
                                }
                                else {
                                    // Shows the receiver error on receiverLayout through city and
                                    // requests focus on streetInput through addressLineValid.
                                    StringUtils.setFieldError(addressUpdateViewModel.city, addressUpdateViewModel.addressLineValid, com.drabeno.gomistore.Application.getInstance().getString(R.string.checkout_new_address_receive_error));
                                }
                            }
                        }
                    }
                    else {
                        // Shows the phone error on phoneLayout through zipCode and requests focus
                        // on cityInput through phoneValid.
                        StringUtils.setFieldError(addressUpdateViewModel.zipCode, addressUpdateViewModel.phoneValid, com.drabeno.gomistore.Application.getInstance().getString(R.string.checkout_new_adrress_phone_error));
                    }
                }
                else {
                    // Shows the name error on nameLayout through firstName and requests focus on
                    // nameInput through fullNameValid.
                    StringUtils.setFieldError(addressUpdateViewModel.firstName, addressUpdateViewModel.fullNameValid, com.drabeno.gomistore.Application.getInstance().getString(R.string.checkout_new_address_name_error));
                }
            }
            else {
                // District-picker branch: sends an AddressEvent of type 2 to the model's event
                // target, which is cast to EventDispatcher.
                addressUpdateViewModel = this.model;
                if (addressUpdateViewModel == null) {
                    return;
                }
                Objects.requireNonNull(addressUpdateViewModel);
                final ViewEvent event = new AddressEvent<>(2);
                // The pair carries the districts list and the current selection, which is -1 while
                // none is picked.
                event.data = new AddressPair(addressUpdateViewModel.districts, addressUpdateViewModel.selectedDistrictIndex);
                ((EventDispatcher) addressUpdateViewModel.eventTarget).dispatch(event);
            }
        }
        else {
            // Province-picker branch: same as the district one but with event type 1, the
            // provinces list and the selected province index.
            addressUpdateViewModel = this.model;
            if (addressUpdateViewModel == null) {
                return;
            }
            Objects.requireNonNull(addressUpdateViewModel);
            final ViewEvent event = new AddressEvent<>(1);
            event.data = new AddressPair(addressUpdateViewModel.provinces, addressUpdateViewModel.selectedProvinceIndex);
            ((EventDispatcher) addressUpdateViewModel.eventTarget).dispatch(event);
        }
    }

    static {
        // Registers the two included layouts under root slot 0, placing the app bar binding in
        // slot 14 and the progress binding in slot 15.
        sIncludes.setIncludes(0, new String[] { "default_appbar_layout", "layout_progressing" }, new int[] { 14, 15 }, new int[] { R.layout.default_appbar_layout, R.layout.layout_progressing });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 16);
    }

    /**
     * Maps the inflated view tree into 17 binding slots and passes them to the private
     * constructor.
     */
    public ActivityUpdateAddressBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 21 given to the superclass is the number of observed LiveData fields, matching local
     * field ids 0 to 20 in onFieldChange and executeBindings.
     */
    private ActivityUpdateAddressBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 21, (LinearLayout) bindings[16]);
        this.streetWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(ActivityUpdateAddressBinding.this.streetInput);
                final AddressUpdateViewModel model = ActivityUpdateAddressBinding.this.model;
                if (model != null) {
                    final MutableLiveData<String> addressLine = model.addressLine;
                    if (addressLine != null) {
                        addressLine.setValue(text);
                    }
                }
            }
        };
        // Copies nameInput's text into model.fullName.
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(ActivityUpdateAddressBinding.this.nameInput);
                final AddressUpdateViewModel model = ActivityUpdateAddressBinding.this.model;
                if (model != null) {
                    final MutableLiveData<String> fullName = model.fullName;
                    if (fullName != null) {
                        fullName.setValue(text);
                    }
                }
            }
        };
        // Copies cityInput's text into model.phone.
        this.cityWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(ActivityUpdateAddressBinding.this.cityInput);
                final AddressUpdateViewModel model = ActivityUpdateAddressBinding.this.model;
                if (model != null) {
                    final MutableLiveData<String> phone = model.phone;
                    if (phone != null) {
                        phone.setValue(text);
                    }
                }
            }
        };
        // Copies postalInput's text into model.provinceName.
        this.postalWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(ActivityUpdateAddressBinding.this.postalInput);
                final AddressUpdateViewModel model = ActivityUpdateAddressBinding.this.model;
                if (model != null) {
                    final MutableLiveData<String> provinceName = model.provinceName;
                    if (provinceName != null) {
                        provinceName.setValue(text);
                    }
                }
            }
        };
        // Copies detailInput's text into model.districtName.
        this.detailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(ActivityUpdateAddressBinding.this.detailInput);
                final AddressUpdateViewModel model = ActivityUpdateAddressBinding.this.model;
                if (model != null) {
                    final MutableLiveData<String> districtName = model.districtName;
                    if (districtName != null) {
                        districtName.setValue(text);
                    }
                }
            }
        };
        // This value is replaced by invalidateAll at the end of the constructor, which leaves only
        // bit 22 set.
        this.dirtyFlags = -1L;
        // Included bindings are registered as contained bindings of this one when present;
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings later use both
        // without a null check.
        this.appBarBinding = (AppBarBinding5) bindings[14];
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBinding = (BooleanItemBinding) bindings[15];
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.titleLabel = (TextView) bindings[10];
        this.titleLabel.setTag(null);
        this.receiverLayout = (TextInputLayout) bindings[11];
        this.receiverLayout.setTag(null);
        this.streetInput = (TextInputEditText) bindings[12];
        this.streetInput.setTag(null);
        this.districtLabel = (TextView) bindings[13];
        this.districtLabel.setTag(null);
        this.nameInput = (TextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.cityInput = (TextInputEditText) bindings[4];
        this.cityInput.setTag(null);
        this.provinceLayout = (TextInputLayout) bindings[5];
        this.provinceLayout.setTag(null);
        this.postalInput = (TextInputEditText) bindings[6];
        this.postalInput.setTag(null);
        this.countryLabel = (TextView) bindings[7];
        this.countryLabel.setTag(null);
        this.detailLayout = (TextInputLayout) bindings[8];
        this.detailLayout.setTag(null);
        this.detailInput = (TextInputEditText) bindings[9];
        this.detailInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // These ids must stay in step with the branches of onItemClick: 1 opens the province
        // picker, 2 the district picker, and 3 submits.
        this.onCityClick = new ItemClickListener(this, 1);
        this.onProvinceClick = new ItemClickListener(this, 2);
        this.onDistrictClick = new ItemClickListener(this, 3);
        // Schedules the first full bind, which fills every view and installs the listeners and
        // watchers.
        this.invalidateAll();
    }

    /**
     * Own dirty bits are read under the lock; after that, pending work in either included binding
     * also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 22 (4194304 is 1 << 22). Because every field mask in executeBindings includes
     * that bit, the next pass re-reads all 21 LiveData and reinstalls the listeners and watchers.
     * Both included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4194304L;
        }
        this.appBarBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps local field id n to dirty bit 1 << n; for example, model.phone was registered as field
     * 20, so its change sets 0x100000. An unknown id returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 20: {
                return this.markFieldDirty(n2, 0x100000L);
            }
            case 19: {
                return this.markFieldDirty(n2, 0x80000L);
            }
            case 18: {
                return this.markFieldDirty(n2, 0x40000L);
            }
            case 17: {
                return this.markFieldDirty(n2, 0x20000L);
            }
            case 16: {
                return this.markFieldDirty(n2, 0x10000L);
            }
            case 15: {
                return this.markFieldDirty(n2, 0x8000L);
            }
            case 14: {
                return this.markFieldDirty(n2, 0x4000L);
            }
            case 13: {
                return this.markFieldDirty(n2, 0x2000L);
            }
            case 12: {
                return this.markFieldDirty(n2, 0x1000L);
            }
            case 11: {
                return this.markFieldDirty(n2, 0x800L);
            }
            case 10: {
                return this.markFieldDirty(n2, 0x400L);
            }
            case 9: {
                return this.markFieldDirty(n2, 0x200L);
            }
            case 8: {
                return this.markFieldDirty(n2, 0x100L);
            }
            case 7: {
                return this.markFieldDirty(n2, 0x80L);
            }
            case 6: {
                return this.markFieldDirty(n2, 0x40L);
            }
            case 5: {
                return this.markFieldDirty(n2, 0x20L);
            }
            case 4: {
                return this.markFieldDirty(n2, 0x10L);
            }
            case 3: {
                return this.markFieldDirty(n2, 0x8L);
            }
            case 2: {
                return this.markFieldDirty(n2, 0x4L);
            }
            case 1: {
                return this.markFieldDirty(n2, 0x2L);
            }
            case 0: {
                return this.markFieldDirty(n2, 0x1L);
            }
        }
    }

    // Only a change of the whole value (field id 0) marks the bound field as dirty.
    private boolean markFieldDirty(final int fieldId, final long flag) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Forwards the owner to both included bindings so their LiveData is observed with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 21, which is part of every field mask, so the next pass re-registers and re-reads
     * every LiveData of the new model; a null model unbinds them all and leaves the views with
     * null or false values.
     */
    @Override
    public void setModel(final AddressUpdateViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    /**
     * Reads the dirty LiveData values, then pushes them into the views and finally runs the
     * included bindings.
     */
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so any change that arrives during
            // this pass sets new bits and is handled in the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AddressUpdateViewModel model = this.model;
        boolean fullNameValidValue = false;
        String districtNameValue = null;
        String zipCodeValue = null;
        boolean firstNameValidValue = false;
        String cityValue = null;
        Boolean errorValue = null;
        String fullNameValue = null;
        boolean addressDetailValidValue = false;
        boolean provinceNameValidValue = false;
        String streetNameValue = null;
        boolean phoneValidValue = false;
        boolean addressLineValidValue = false;
        boolean streetNameValidValue = false;
        boolean zipCodeValidValue = false;
        String addressDetailValue = null;
        boolean cityValidValue = false;
        boolean districtNameValidValue = false;
        String provinceNameValue = null;
        String firstNameValue = null;
        String addressLineValue = null;
        String phoneValue = null;
        // 0x7FFFFF covers bits 0 to 22, meaning any field, the model or a full invalidation.
        if ((dirtyFlags & 0x7FFFFFL) != 0x0L) {
            // Each mask is the field's own bit plus 0x600000 (bits 21 and 22): for example
            // 0x600001 re-reads fullNameValid when it changes, when a new model is set, or after
            // invalidateAll.
            if ((dirtyFlags & 0x600001L) != 0x0L) {
                LiveData<Boolean> fullNameValid = null;
                if (model != null) {
                    fullNameValid = model.fullNameValid;
                }
                // Moves the observer for local id 0 onto this LiveData, or drops it when the model
                // is null, so later changes arrive in onFieldChange as field 0.
                this.updateLiveDataRegistration(0, fullNameValid);
                // safeUnbox turns a null model, LiveData or value into false.
                fullNameValidValue = ViewDataBinding.safeUnbox(fullNameValid != null ? fullNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0x600002L) != 0x0L) {
                LiveData<String> districtName = null;
                if (model != null) {
                    districtName = model.districtName;
                }
                this.updateLiveDataRegistration(1, districtName);
                if (districtName != null) {
                    districtNameValue = districtName.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0x0L) {
                LiveData<String> zipCode = null;
                if (model != null) {
                    zipCode = model.zipCode;
                }
                this.updateLiveDataRegistration(2, zipCode);
                if (zipCode != null) {
                    zipCodeValue = zipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0x0L) {
                LiveData<Boolean> firstNameValid = null;
                if (model != null) {
                    firstNameValid = model.firstNameValid;
                }
                this.updateLiveDataRegistration(3, firstNameValid);
                firstNameValidValue = ViewDataBinding.safeUnbox(firstNameValid != null ? firstNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0x600010L) != 0x0L) {
                LiveData<String> city = null;
                if (model != null) {
                    city = model.city;
                }
                this.updateLiveDataRegistration(4, city);
                if (city != null) {
                    cityValue = city.getValue();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0x0L) {
                LiveData<Boolean> error = null;
                if (model != null) {
                    error = model.error;
                }
                this.updateLiveDataRegistration(5, error);
                if (error != null) {
                    // errorValue stays null when there is no model or no error LiveData, and that
                    // null is passed as is to the progress binding.
                    errorValue = error.getValue();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0x0L) {
                LiveData<String> fullName = null;
                if (model != null) {
                    fullName = model.fullName;
                }
                this.updateLiveDataRegistration(6, fullName);
                if (fullName != null) {
                    fullNameValue = fullName.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0x0L) {
                LiveData<Boolean> addressDetailValid = null;
                if (model != null) {
                    addressDetailValid = model.addressDetailValid;
                }
                this.updateLiveDataRegistration(7, addressDetailValid);
                addressDetailValidValue = ViewDataBinding.safeUnbox(addressDetailValid != null ? addressDetailValid.getValue() : null);
            }
            if ((dirtyFlags & 0x600100L) != 0x0L) {
                LiveData<Boolean> provinceNameValid = null;
                if (model != null) {
                    provinceNameValid = model.provinceNameValid;
                }
                this.updateLiveDataRegistration(8, provinceNameValid);
                provinceNameValidValue = ViewDataBinding.safeUnbox(provinceNameValid != null ? provinceNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0x600200L) != 0x0L) {
                LiveData<String> streetName = null;
                if (model != null) {
                    streetName = model.streetName;
                }
                this.updateLiveDataRegistration(9, streetName);
                if (streetName != null) {
                    streetNameValue = streetName.getValue();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0x0L) {
                LiveData<Boolean> phoneValid = null;
                if (model != null) {
                    phoneValid = model.phoneValid;
                }
                this.updateLiveDataRegistration(10, phoneValid);
                phoneValidValue = ViewDataBinding.safeUnbox(phoneValid != null ? phoneValid.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0x0L) {
                LiveData<Boolean> addressLineValid = null;
                if (model != null) {
                    addressLineValid = model.addressLineValid;
                }
                this.updateLiveDataRegistration(11, addressLineValid);
                addressLineValidValue = ViewDataBinding.safeUnbox(addressLineValid != null ? addressLineValid.getValue() : null);
            }
            if ((dirtyFlags & 0x601000L) != 0x0L) {
                LiveData<Boolean> streetNameValid = null;
                if (model != null) {
                    streetNameValid = model.streetNameValid;
                }
                this.updateLiveDataRegistration(12, streetNameValid);
                streetNameValidValue = ViewDataBinding.safeUnbox(streetNameValid != null ? streetNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0x602000L) != 0x0L) {
                LiveData<Boolean> zipCodeValid = null;
                if (model != null) {
                    zipCodeValid = model.zipCodeValid;
                }
                this.updateLiveDataRegistration(13, zipCodeValid);
                zipCodeValidValue = ViewDataBinding.safeUnbox(zipCodeValid != null ? zipCodeValid.getValue() : null);
            }
            if ((dirtyFlags & 0x604000L) != 0x0L) {
                LiveData<String> addressDetail = null;
                if (model != null) {
                    addressDetail = model.addressDetail;
                }
                this.updateLiveDataRegistration(14, addressDetail);
                if (addressDetail != null) {
                    addressDetailValue = addressDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0x0L) {
                LiveData<Boolean> cityValid = null;
                if (model != null) {
                    cityValid = model.cityValid;
                }
                this.updateLiveDataRegistration(15, cityValid);
                cityValidValue = ViewDataBinding.safeUnbox(cityValid != null ? cityValid.getValue() : null);
            }
            if ((dirtyFlags & 0x610000L) != 0x0L) {
                LiveData<Boolean> districtNameValid = null;
                if (model != null) {
                    districtNameValid = model.districtNameValid;
                }
                this.updateLiveDataRegistration(16, districtNameValid);
                districtNameValidValue = ViewDataBinding.safeUnbox(districtNameValid != null ? districtNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0x620000L) != 0x0L) {
                LiveData<String> provinceName = null;
                if (model != null) {
                    provinceName = model.provinceName;
                }
                this.updateLiveDataRegistration(17, provinceName);
                if (provinceName != null) {
                    provinceNameValue = provinceName.getValue();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0x0L) {
                LiveData<String> firstName = null;
                if (model != null) {
                    firstName = model.firstName;
                }
                this.updateLiveDataRegistration(18, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.getValue();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0x0L) {
                LiveData<String> addressLine = null;
                if (model != null) {
                    addressLine = model.addressLine;
                }
                this.updateLiveDataRegistration(19, addressLine);
                if (addressLine != null) {
                    addressLineValue = addressLine.getValue();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0x0L) {
                LiveData<String> phone = null;
                if (model != null) {
                    phone = model.phone;
                }
                this.updateLiveDataRegistration(20, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }
        }
        // One-time setup of the title, click listeners and text watchers after invalidateAll()
        if ((dirtyFlags & 0x400000L) != 0x0L) {
            final AppBarBinding5 appBarBinding = this.appBarBinding;
            // Passes the update-address title resource, with the root view and the app bar
            // binding, to BindingAdapters.bindText.
            BindingAdapters.bindText(getRoot(), R.string.account_update_address_title, appBarBinding);
            this.titleLabel.setOnClickListener(this.onProvinceClick);
            // Only the after-change listener is set, so each edit runs the watcher that writes the
            // text back into the model.
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.streetWatcher);
            this.districtLabel.setOnClickListener(this.onDistrictClick);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postalInput, null, null, null, this.postalWatcher);
            this.countryLabel.setOnClickListener(this.onCityClick);
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, this.detailWatcher);
        }
        if ((dirtyFlags & 0x600020L) != 0x0L) {
            // Runs whenever bit 5 (model.error) or bits 21 or 22 are set.
            this.progressBinding.setValue(errorValue);
        }
        if ((dirtyFlags & 0x640000L) != 0x0L) {
            // Each form field is refreshed from up to four values: layout error text, layout error
            // enabled, input focus and input text, each guarded by its own field's mask.
            ViewBindings.setErrorIfNotEmpty(this.nameLayout, firstNameValue);
        }
        if ((dirtyFlags & 0x600008L) != 0x0L) {
            this.nameLayout.setErrorEnabled(firstNameValidValue);
        }
        if ((dirtyFlags & 0x600010L) != 0x0L) {
            ViewBindings.setErrorIfNotEmpty(this.receiverLayout, cityValue);
        }
        if ((dirtyFlags & 0x608000L) != 0x0L) {
            this.receiverLayout.setErrorEnabled(cityValidValue);
        }
        if ((dirtyFlags & 0x600800L) != 0x0L) {
            ViewBindings.requestFocusIf(this.streetInput, addressLineValidValue);
        }
        if ((dirtyFlags & 0x680000L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that streetWatcher just copied into addressLine is not written back into the
            // input.
            TextViewBindingAdapter.setText(this.streetInput, addressLineValue);
        }
        if ((dirtyFlags & 0x600001L) != 0x0L) {
            ViewBindings.requestFocusIf(this.nameInput, fullNameValidValue);
        }
        if ((dirtyFlags & 0x600040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, fullNameValue);
        }
        if ((dirtyFlags & 0x600004L) != 0x0L) {
            ViewBindings.setErrorIfNotEmpty(this.phoneLayout, zipCodeValue);
        }
        if ((dirtyFlags & 0x602000L) != 0x0L) {
            this.phoneLayout.setErrorEnabled(zipCodeValidValue);
        }
        if ((dirtyFlags & 0x600400L) != 0x0L) {
            ViewBindings.requestFocusIf(this.cityInput, phoneValidValue);
        }
        if ((dirtyFlags & 0x700000L) != 0x0L) {
            // cityInput shows model.phone, the same LiveData that cityWatcher writes.
            TextViewBindingAdapter.setText(this.cityInput, phoneValue);
        }
        if ((dirtyFlags & 0x604000L) != 0x0L) {
            ViewBindings.setErrorIfNotEmpty(this.provinceLayout, addressDetailValue);
        }
        if ((dirtyFlags & 0x600080L) != 0x0L) {
            this.provinceLayout.setErrorEnabled(addressDetailValidValue);
        }
        if ((dirtyFlags & 0x600100L) != 0x0L) {
            ViewBindings.requestFocusIf(this.postalInput, provinceNameValidValue);
        }
        if ((dirtyFlags & 0x620000L) != 0x0L) {
            // postalInput shows model.provinceName, the same LiveData that postalWatcher writes.
            TextViewBindingAdapter.setText(this.postalInput, provinceNameValue);
        }
        if ((dirtyFlags & 0x600200L) != 0x0L) {
            ViewBindings.setErrorIfNotEmpty(this.detailLayout, streetNameValue);
        }
        if ((dirtyFlags & 0x601000L) != 0x0L) {
            this.detailLayout.setErrorEnabled(streetNameValidValue);
        }
        if ((dirtyFlags & 0x610000L) != 0x0L) {
            ViewBindings.requestFocusIf(this.detailInput, districtNameValidValue);
        }
        if ((dirtyFlags & 0x600002L) != 0x0L) {
            // detailInput shows model.districtName, the same LiveData that detailWatcher writes.
            TextViewBindingAdapter.setText(this.detailInput, districtNameValue);
        }
        // Included bindings run after this binding's own views, each with whatever its own dirty
        // state holds.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.progressBinding);
    }

    /**
     * Variable id 49 is the one setModel reports through notifyPropertyChanged; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setModel((AddressUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
