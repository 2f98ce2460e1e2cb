/*
 * Binds the add-address form to an AddAddressViewModel: five text fields with error styling, a
 * progress include, an app bar include and three buttons. Values flow from the view model's
 * LiveData into the views in executeBindings, driven by a dirty mask in which bits 0–20 belong to
 * single LiveData fields, bit 21 to a newly set view model and bit 22 to a full refresh. Edits
 * flow back through the inverse listeners, and button clicks arrive in onItemClick. That method
 * either emits a picker event or validates the form and starts the create-address request. Until
 * setSummary supplies a view model, every field binds null or false.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.address.ui.AddAddressViewModel;
import app.address.ui.AddressEvent;
import app.address.ui.AddressResultHandler;
import app.databinding.BindingAdapters;
import app.listener.ItemClickListener;
import app.model.Address;
import app.picker.AddressPair;
import app.remote.ApiClient;
import app.ui.SingleLiveEvent;
import app.ui.UiEvent;
import app.util.StringUtils;

/**
 * Receives clicks from the three ItemClickListener instances through onItemClick; the summary
 * field read throughout is inherited from SummaryBinding.
 */
public class AddressBinding extends SummaryBinding implements ItemClickListener.ItemClickHandler {

	/**
	 * Describes 17 view slots for mapBindings; the static block attaches the two included layouts
	 * to slot 0 at slots 14 and 15.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
	/**
	 * Maps the root view id to slot 16, the LinearLayout handed to the superclass constructor.
	 */
	public static final SparseIntArray VIEW_ID_MAP;

	// Two-way bindings: push the edited text back into the view model.
	public InverseBindingListener addressChangedListener = new InverseBindingListener() {
		// Runs as the text watcher's change callback; writing addressText sets dirty bit 19, and
		// the rebind's setText finds the same text and skips, so the watcher is not re-fired. With
		// no view model the edit is dropped.
		@Override
		public void onChange() {
			String data = TextViewBindingAdapter.getTextString(addressInput);
			AddAddressViewModel summary = AddressBinding.this.summary;
			if (summary != null) {
				MutableLiveData<String> addressText = summary.addressText;
				if (addressText != null) {
					addressText.setValue(data);
				}
			}
		}
	};
	/**
	 * Same path as the address listener, feeding nameText (field 6), which the save case later
	 * reads and splits.
	 */
	public InverseBindingListener nameChangedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String data = TextViewBindingAdapter.getTextString(nameInput);
			AddAddressViewModel summary = AddressBinding.this.summary;
			if (summary != null) {
				MutableLiveData<String> nameText = summary.nameText;
				if (nameText != null) {
					nameText.setValue(data);
				}
			}
		}
	};
	/**
	 * Feeds phoneText (field 20), which the save case checks with isValidPhone.
	 */
	public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String data = TextViewBindingAdapter.getTextString(phoneInput);
			AddAddressViewModel summary = AddressBinding.this.summary;
			if (summary != null) {
				MutableLiveData<String> phoneText = summary.phoneText;
				if (phoneText != null) {
					phoneText.setValue(data);
				}
			}
		}
	};
	/**
	 * Feeds provinceText (field 17); save validation uses selectedProvinceIndex, not this text.
	 */
	public InverseBindingListener provinceChangedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String data = TextViewBindingAdapter.getTextString(provinceInput);
			AddAddressViewModel summary = AddressBinding.this.summary;
			if (summary != null) {
				MutableLiveData<String> provinceText = summary.provinceText;
				if (provinceText != null) {
					provinceText.setValue(data);
				}
			}
		}
	};
	/**
	 * Feeds districtText (field 1); as with province, save uses the selected index rather than
	 * this text.
	 */
	public InverseBindingListener districtChangedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String data = TextViewBindingAdapter.getTextString(districtInput);
			AddAddressViewModel summary = AddressBinding.this.summary;
			if (summary != null) {
				MutableLiveData<String> districtText = summary.districtText;
				if (districtText != null) {
					districtText.setValue(data);
				}
			}
		}
	};
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with bit 22 alone
	 * before any binding runs. Every read and write below happens under synchronized(this).
	 */
	public long dirtyFlags = -1L;
	/**
	 * Included app bar and progress bindings; their pending state, invalidation and lifecycle
	 * owner follow this binding's.
	 */
	public final AppBarBinding5 includedAppBar;
	public final BooleanItemBinding includedProgress;
	public final TextInputLayout nameLayout;
	public final TextView districtSelectButton;
	public final TextInputLayout addressLayout;
	public final TextInputEditText addressInput;
	public final TextView saveButton;
	public final TextInputEditText nameInput;
	public final TextInputLayout phoneLayout;
	public final TextInputEditText phoneInput;
	public final TextInputLayout provinceLayout;
	public final TextInputEditText provinceInput;
	public final TextView provinceSelectButton;
	public final TextInputLayout districtLayout;
	public final TextInputEditText districtInput;
	public final View.OnClickListener provinceSelectListener;
	public final View.OnClickListener districtSelectListener;
	public final View.OnClickListener saveListener;

	static {
		// Registers the two includes under slot 0 at slots 14 and 15, so mapBindings yields child
		// bindings there instead of plain views.
		INCLUDES.setIncludes(0,
				new String[]{"default_appbar_layout", "layout_progressing"},
				new int[]{14, 15},
				new int[]{com.drabeno.gomistore.R.layout.default_appbar_layout,
						com.drabeno.gomistore.R.layout.layout_progressing});
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(com.drabeno.gomistore.R.id.root, 16);
	}

	/**
	 * mapBindings walks the inflated tree once and returns 17 slots, which the private constructor
	 * casts by index.
	 */
	public AddressBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
	}

	private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 21 is the count of observed LiveData fields, matching local ids 0–20 in onFieldChange
		// and updateLiveDataRegistration.
		super(bindingComponent, root, 21, (LinearLayout) bindings[16]);
		includedAppBar = (AppBarBinding5) bindings[14];
		// Registering the include as contained lets the framework treat it as a child of this
		// binding.
		setContainedBinding(includedAppBar);
		((CoordinatorLayout) bindings[0]).setTag(null);
		includedProgress = (BooleanItemBinding) bindings[15];
		setContainedBinding(includedProgress);
		nameLayout = (TextInputLayout) bindings[1];
		// Each setTag(null) clears the layout tag that mapBindings used to locate the view.
		nameLayout.setTag(null);
		districtSelectButton = (TextView) bindings[10];
		districtSelectButton.setTag(null);
		addressLayout = (TextInputLayout) bindings[11];
		addressLayout.setTag(null);
		addressInput = (TextInputEditText) bindings[12];
		addressInput.setTag(null);
		saveButton = (TextView) bindings[13];
		saveButton.setTag(null);
		nameInput = (TextInputEditText) bindings[2];
		nameInput.setTag(null);
		phoneLayout = (TextInputLayout) bindings[3];
		phoneLayout.setTag(null);
		phoneInput = (TextInputEditText) bindings[4];
		phoneInput.setTag(null);
		provinceLayout = (TextInputLayout) bindings[5];
		provinceLayout.setTag(null);
		provinceInput = (TextInputEditText) bindings[6];
		provinceInput.setTag(null);
		provinceSelectButton = (TextView) bindings[7];
		provinceSelectButton.setTag(null);
		districtLayout = (TextInputLayout) bindings[8];
		districtLayout.setTag(null);
		districtInput = (TextInputEditText) bindings[9];
		districtInput.setTag(null);
		// Storing this binding on the root under the dataBinding id lets it be looked up from the
		// root view later.
		root.setTag(com.drabeno.gomistore.R.id.dataBinding, this);
		// These source ids must match the cases in onItemClick: 1 is the province
		// picker, 2 the district picker, 3 save.
		provinceSelectListener = new ItemClickListener(this, 1);
		districtSelectListener = new ItemClickListener(this, 2);
		saveListener = new ItemClickListener(this, 3);
		// Sets bit 22, so the first executeBindings installs listeners and reads every field.
		invalidateAll();
	}

	// sourceId 1: province picker, 2: district picker, 3: save
	@Override
	public final void onItemClick(int sourceId, View callbackArg) {
		// Every case does nothing when no view model is set.
		switch (sourceId) {
			case 1: {
				AddAddressViewModel summary = this.summary;
				if (summary != null) {
					// The event carries the full province list and the current selection index; -1
					// is the index the save case treats as nothing picked.
					UiEvent event = new AddressEvent<>(1);
					event.data = new AddressPair(summary.provinces, summary.selectedProvinceIndex);
					((SingleLiveEvent) summary.events).sendEvent(event);
				}
				break;
			}
			case 2: {
				AddAddressViewModel summary = this.summary;
				if (summary != null) {
					// Same shape as case 1, but with the district list and selectedDistrictIndex.
					UiEvent event = new AddressEvent<>(2);
					event.data = new AddressPair(summary.districts, summary.selectedDistrictIndex);
					((SingleLiveEvent) summary.events).sendEvent(event);
				}
				break;
			}
			case 3: {
				AddAddressViewModel summary = this.summary;
				if (summary != null) {
					// Validation runs in a fixed order (name, phone, province, district, address)
					// and stops at the first failure; each passing check turns its field's error
					// display off before the next check runs.
					String name = summary.nameText.getValue();
					MutableLiveData<String> errorText;
					MutableLiveData<Boolean> errorState;
					int errorRes;
					// An invalid name, phone or address falls through to the shared setError call
					// at the end of this case with that field's message and state LiveData;
					// province and district use setSelectionError and return directly.
					if (!StringUtils.isValidName(name)) {
						errorText = summary.nameError;
						errorState = summary.nameInvalid;
						errorRes = com.drabeno.gomistore.R.string.checkout_new_address_name_error;
					} else {
						summary.nameErrorEnabled.setValue(Boolean.FALSE);
						// the last word and the words before it are sent separately
						String nameEnd = name.substring(name.lastIndexOf(" ") + 1);
						// Example: "Ann Marie Lee" gives nameEnd "Lee" and nameStart "Ann Marie",
						// because both substrings split at the last space.
						String nameStart = name.substring(0, name.lastIndexOf(" "));
						String phone = summary.phoneText.getValue();
						if (StringUtils.isValidPhone(phone)) {
							summary.phoneErrorEnabled.setValue(Boolean.FALSE);
							// -1 means no province has been picked; the province error is shown
							// and the save stops before district and address are checked.
							if (summary.selectedProvinceIndex == -1) {
								StringUtils.setSelectionError(summary.provinceError, summary.provinceInvalid,
										com.drabeno.gomistore.Application.getInstance().getString(
												com.drabeno.gomistore.R.string.checkout_new_address_province_error));
								return;
							}
							summary.provinceErrorEnabled.setValue(Boolean.FALSE);
							// The selected index picks from the same list the picker was given,
							// and the item's code, not its display text, is sent.
							String provinceCode = summary.provinces.get(summary.selectedProvinceIndex).getCode();
							// Reached only once a province is chosen; the district selection is
							// checked the same way.
							if (summary.selectedDistrictIndex == -1) {
								StringUtils.setSelectionError(summary.districtError, summary.districtInvalid,
										com.drabeno.gomistore.Application.getInstance().getString(
												com.drabeno.gomistore.R.string.checkout_new_address_district_error));
								return;
							}
							summary.districtErrorEnabled.setValue(Boolean.FALSE);
							String districtCode = summary.districts.get(summary.selectedDistrictIndex).getCode();
							String addressText = summary.addressText.getValue();
							if (StringUtils.isValidAddress(addressText)) {
								summary.addressErrorEnabled.setValue(Boolean.FALSE);
								// Argument order: address text, phone, province code, district
								// code, then the last name word and the words before it.
								Address address = new Address(addressText, phone, provinceCode, districtCode, nameEnd, nameStart);
								// beginSave runs before subscribing, so whatever state it sets
								// comes before any result arrives.
								summary.beginSave();
								// The request runs on the io scheduler and results are delivered
								// on the main thread, where LiveData setValue may be called. The
								// handler built with 2 is the success consumer and the one with 3
								// the error consumer. The subscription is kept in
								// summary.disposables.
								summary.disposables.add(ApiClient.getInstance().service
										.createAddress(address, summary.account.getId())
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.subscribe(new AddressResultHandler(summary, 2), new AddressResultHandler(summary, 3)));
								// Returning skips the shared setError below, so a form that passes
								// every check shows no error.
								return;
							}
							// Address text failed isValidAddress after every earlier check passed.
							errorText = summary.addressError;
							errorState = summary.addressInvalid;
							errorRes = com.drabeno.gomistore.R.string.checkout_new_address_receive_error;
						} else {
							// Phone failed isValidPhone; province, district and address are not
							// checked.
							errorText = summary.phoneError;
							errorState = summary.phoneInvalid;
							errorRes = com.drabeno.gomistore.R.string.checkout_new_adrress_phone_error;
						}
					}
					// Reached only for an invalid name, phone or address: the chosen string
					// resource is resolved through the application instance and applied to that
					// field's message and state pair.
					StringUtils.setError(errorText, errorState,
							com.drabeno.gomistore.Application.getInstance().getString(errorRes));
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so a change reported while binding sets a fresh bit
		// and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AddAddressViewModel summary = this.summary;
		// These defaults stay in place when summary is null, so a cleared view model empties the
		// text and turns error styling off.
		boolean nameInvalid = false;
		String districtText = null;
		String phoneError = null;
		boolean nameErrorEnabled = false;
		String addressError = null;
		Boolean loading = null;
		String nameText = null;
		boolean provinceErrorEnabled = false;
		boolean provinceInvalid = false;
		String districtError = null;
		boolean phoneInvalid = false;
		boolean addressInvalid = false;
		boolean districtErrorEnabled = false;
		boolean phoneErrorEnabled = false;
		String provinceError = null;
		boolean addressErrorEnabled = false;
		boolean districtInvalid = false;
		String provinceText = null;
		String nameError = null;
		String addressText = null;
		String phoneText = null;
		// 0x7fffff covers bits 0–22. Each read below tests its own bit plus 0x600000 (bits 21 and
		// 22), so a new view model or a full refresh re-reads and re-registers every field.
		// Example: after nameText changes only bit 6 (0x40) is set, so only the 0x600040 block and
		// the nameInput setText run.
		if ((dirtyFlags & 0x7fffffL) != 0L) {
			if ((dirtyFlags & 0x600001L) != 0L) {
				LiveData<Boolean> summaryNameInvalid = summary != null ? summary.nameInvalid : null;
				// Registers the observer for local id 0 on the current LiveData, or none when it
				// is null; safeUnbox turns a null Boolean into false.
				updateLiveDataRegistration(0, summaryNameInvalid);
				nameInvalid = ViewDataBinding.safeUnbox(summaryNameInvalid != null ? summaryNameInvalid.getValue() : null);
			}
			if ((dirtyFlags & 0x600002L) != 0L) {
				LiveData<String> summaryDistrictText = summary != null ? summary.districtText : null;
				updateLiveDataRegistration(1, summaryDistrictText);
				if (summaryDistrictText != null) {
					districtText = summaryDistrictText.getValue();
				}
			}
			if ((dirtyFlags & 0x600004L) != 0L) {
				LiveData<String> summaryPhoneError = summary != null ? summary.phoneError : null;
				updateLiveDataRegistration(2, summaryPhoneError);
				if (summaryPhoneError != null) {
					phoneError = summaryPhoneError.getValue();
				}
			}
			if ((dirtyFlags & 0x600008L) != 0L) {
				LiveData<Boolean> summaryNameErrorEnabled = summary != null ? summary.nameErrorEnabled : null;
				updateLiveDataRegistration(3, summaryNameErrorEnabled);
				nameErrorEnabled = ViewDataBinding.safeUnbox(summaryNameErrorEnabled != null ? summaryNameErrorEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x600010L) != 0L) {
				LiveData<String> summaryAddressError = summary != null ? summary.addressError : null;
				updateLiveDataRegistration(4, summaryAddressError);
				if (summaryAddressError != null) {
					addressError = summaryAddressError.getValue();
				}
			}
			if ((dirtyFlags & 0x600020L) != 0L) {
				// loading stays a boxed Boolean, so a null value reaches the progress include as
				// null rather than false.
				LiveData<Boolean> summaryLoading = summary != null ? summary.loading : null;
				updateLiveDataRegistration(5, summaryLoading);
				if (summaryLoading != null) {
					loading = summaryLoading.getValue();
				}
			}
			if ((dirtyFlags & 0x600040L) != 0L) {
				LiveData<String> summaryNameText = summary != null ? summary.nameText : null;
				updateLiveDataRegistration(6, summaryNameText);
				if (summaryNameText != null) {
					nameText = summaryNameText.getValue();
				}
			}
			if ((dirtyFlags & 0x600080L) != 0L) {
				LiveData<Boolean> summaryProvinceErrorEnabled = summary != null ? summary.provinceErrorEnabled : null;
				updateLiveDataRegistration(7, summaryProvinceErrorEnabled);
				provinceErrorEnabled = ViewDataBinding.safeUnbox(summaryProvinceErrorEnabled != null ? summaryProvinceErrorEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x600100L) != 0L) {
				LiveData<Boolean> summaryProvinceInvalid = summary != null ? summary.provinceInvalid : null;
				updateLiveDataRegistration(8, summaryProvinceInvalid);
				provinceInvalid = ViewDataBinding.safeUnbox(summaryProvinceInvalid != null ? summaryProvinceInvalid.getValue() : null);
			}
			if ((dirtyFlags & 0x600200L) != 0L) {
				LiveData<String> summaryDistrictError = summary != null ? summary.districtError : null;
				updateLiveDataRegistration(9, summaryDistrictError);
				if (summaryDistrictError != null) {
					districtError = summaryDistrictError.getValue();
				}
			}
			if ((dirtyFlags & 0x600400L) != 0L) {
				LiveData<Boolean> summaryPhoneInvalid = summary != null ? summary.phoneInvalid : null;
				updateLiveDataRegistration(10, summaryPhoneInvalid);
				phoneInvalid = ViewDataBinding.safeUnbox(summaryPhoneInvalid != null ? summaryPhoneInvalid.getValue() : null);
			}
			if ((dirtyFlags & 0x600800L) != 0L) {
				LiveData<Boolean> summaryAddressInvalid = summary != null ? summary.addressInvalid : null;
				updateLiveDataRegistration(11, summaryAddressInvalid);
				addressInvalid = ViewDataBinding.safeUnbox(summaryAddressInvalid != null ? summaryAddressInvalid.getValue() : null);
			}
			if ((dirtyFlags & 0x601000L) != 0L) {
				LiveData<Boolean> summaryDistrictErrorEnabled = summary != null ? summary.districtErrorEnabled : null;
				updateLiveDataRegistration(12, summaryDistrictErrorEnabled);
				districtErrorEnabled = ViewDataBinding.safeUnbox(summaryDistrictErrorEnabled != null ? summaryDistrictErrorEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x602000L) != 0L) {
				LiveData<Boolean> summaryPhoneErrorEnabled = summary != null ? summary.phoneErrorEnabled : null;
				updateLiveDataRegistration(13, summaryPhoneErrorEnabled);
				phoneErrorEnabled = ViewDataBinding.safeUnbox(summaryPhoneErrorEnabled != null ? summaryPhoneErrorEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x604000L) != 0L) {
				LiveData<String> summaryProvinceError = summary != null ? summary.provinceError : null;
				updateLiveDataRegistration(14, summaryProvinceError);
				if (summaryProvinceError != null) {
					provinceError = summaryProvinceError.getValue();
				}
			}
			if ((dirtyFlags & 0x608000L) != 0L) {
				LiveData<Boolean> summaryAddressErrorEnabled = summary != null ? summary.addressErrorEnabled : null;
				updateLiveDataRegistration(15, summaryAddressErrorEnabled);
				addressErrorEnabled = ViewDataBinding.safeUnbox(summaryAddressErrorEnabled != null ? summaryAddressErrorEnabled.getValue() : null);
			}
			if ((dirtyFlags & 0x610000L) != 0L) {
				LiveData<Boolean> summaryDistrictInvalid = summary != null ? summary.districtInvalid : null;
				updateLiveDataRegistration(16, summaryDistrictInvalid);
				districtInvalid = ViewDataBinding.safeUnbox(summaryDistrictInvalid != null ? summaryDistrictInvalid.getValue() : null);
			}
			if ((dirtyFlags & 0x620000L) != 0L) {
				LiveData<String> summaryProvinceText = summary != null ? summary.provinceText : null;
				updateLiveDataRegistration(17, summaryProvinceText);
				if (summaryProvinceText != null) {
					provinceText = summaryProvinceText.getValue();
				}
			}
			if ((dirtyFlags & 0x640000L) != 0L) {
				LiveData<String> summaryNameError = summary != null ? summary.nameError : null;
				updateLiveDataRegistration(18, summaryNameError);
				if (summaryNameError != null) {
					nameError = summaryNameError.getValue();
				}
			}
			if ((dirtyFlags & 0x680000L) != 0L) {
				LiveData<String> summaryAddressText = summary != null ? summary.addressText : null;
				updateLiveDataRegistration(19, summaryAddressText);
				if (summaryAddressText != null) {
					addressText = summaryAddressText.getValue();
				}
			}
			if ((dirtyFlags & 0x700000L) != 0L) {
				LiveData<String> summaryPhoneText = summary != null ? summary.phoneText : null;
				updateLiveDataRegistration(20, summaryPhoneText);
				if (summaryPhoneText != null) {
					phoneText = summaryPhoneText.getValue();
				}
			}
		}
		// Runs only after invalidateAll: it sets the app bar title and attaches click listeners
		// and text watchers once, not on every field change.
		if ((dirtyFlags & 0x400000L) != 0L) {
			BindingAdapters.bindText(getRoot(), com.drabeno.gomistore.R.string.account_new_address_title, this.includedAppBar);
			this.districtSelectButton.setOnClickListener(this.districtSelectListener);
			// The three null callbacks leave only the inverse listener, which fires on each change
			// to the text.
			TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressChangedListener);
			this.saveButton.setOnClickListener(this.saveListener);
			TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChangedListener);
			TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangedListener);
			TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, provinceChangedListener);
			this.provinceSelectButton.setOnClickListener(this.provinceSelectListener);
			TextViewBindingAdapter.setTextWatcher(this.districtInput, null, null, null, districtChangedListener);
		}
		if ((dirtyFlags & 0x600020L) != 0L) {
			// Hands loading to the progress include; that include's own pending bindings, run at
			// the end, apply it.
			this.includedProgress.setValue(loading);
		}
		if ((dirtyFlags & 0x640000L) != 0L) {
			// Error message and error-enabled are separate LiveData with separate bits, so the
			// layout's message and its enabled state are updated independently.
			BindingAdapters.setErrorText(this.nameLayout, nameError);
		}
		if ((dirtyFlags & 0x600008L) != 0L) {
			this.nameLayout.setErrorEnabled(nameErrorEnabled);
		}
		if ((dirtyFlags & 0x600010L) != 0L) {
			BindingAdapters.setErrorText(this.addressLayout, addressError);
		}
		if ((dirtyFlags & 0x608000L) != 0L) {
			this.addressLayout.setErrorEnabled(addressErrorEnabled);
		}
		if ((dirtyFlags & 0x600800L) != 0L) {
			// setHasError styles the edit text itself, apart from the layout's error message.
			BindingAdapters.setHasError(this.addressInput, addressInvalid);
		}
		if ((dirtyFlags & 0x680000L) != 0L) {
			// setText skips when the text already matches, so echoing a value the user just typed
			// does not re-fire the watcher.
			TextViewBindingAdapter.setText(this.addressInput, addressText);
		}
		if ((dirtyFlags & 0x600001L) != 0L) {
			BindingAdapters.setHasError(this.nameInput, nameInvalid);
		}
		if ((dirtyFlags & 0x600040L) != 0L) {
			TextViewBindingAdapter.setText(this.nameInput, nameText);
		}
		if ((dirtyFlags & 0x600004L) != 0L) {
			BindingAdapters.setErrorText(this.phoneLayout, phoneError);
		}
		if ((dirtyFlags & 0x602000L) != 0L) {
			this.phoneLayout.setErrorEnabled(phoneErrorEnabled);
		}
		if ((dirtyFlags & 0x600400L) != 0L) {
			BindingAdapters.setHasError(this.phoneInput, phoneInvalid);
		}
		if ((dirtyFlags & 0x700000L) != 0L) {
			TextViewBindingAdapter.setText(this.phoneInput, phoneText);
		}
		if ((dirtyFlags & 0x604000L) != 0L) {
			BindingAdapters.setErrorText(this.provinceLayout, provinceError);
		}
		if ((dirtyFlags & 0x600080L) != 0L) {
			this.provinceLayout.setErrorEnabled(provinceErrorEnabled);
		}
		if ((dirtyFlags & 0x600100L) != 0L) {
			BindingAdapters.setHasError(this.provinceInput, provinceInvalid);
		}
		if ((dirtyFlags & 0x620000L) != 0L) {
			TextViewBindingAdapter.setText(this.provinceInput, provinceText);
		}
		if ((dirtyFlags & 0x600200L) != 0L) {
			BindingAdapters.setErrorText(this.districtLayout, districtError);
		}
		if ((dirtyFlags & 0x601000L) != 0L) {
			this.districtLayout.setErrorEnabled(districtErrorEnabled);
		}
		if ((dirtyFlags & 0x610000L) != 0L) {
			BindingAdapters.setHasError(this.districtInput, districtInvalid);
		}
		if ((dirtyFlags & 0x600002L) != 0L) {
			TextViewBindingAdapter.setText(this.districtInput, districtText);
		}
		// The includes run their own pending bindings last, after values were pushed into them
		// above.
		executeBindingsOn(this.includedAppBar);
		executeBindingsOn(this.includedProgress);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
				// each observed LiveData owns the dirty bit matching its local field id
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					// Example: localFieldId 19 (addressText) sets 0x80000; returning true lets the
					// framework schedule a rebind.
					dirtyFlags |= 1L << localFieldId;
				}
				return true;
			default:
				// Ids outside 0–20 are not registered by this binding.
				return false;
		}
	}

	@Override
	public void setSummary(AddAddressViewModel summary) {
		// Assigned before the bit is set, so the next executeBindings reads the new view model.
		this.summary = summary;
		synchronized (this) {
			// Bit 21 re-reads every LiveData through the 0x600000 part of each mask, but leaves
			// the listeners as they were installed.
			dirtyFlags |= 0x200000L;
		}
		// 49 is the generated BR id of the view model variable
		notifyPropertyChanged(49);
		// Schedules executeBindings rather than running it now.
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True if this binding or either include has unapplied changes; the lock covers only this
		// binding's own flags.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (includedAppBar.hasPendingBindings()) {
			return true;
		}
		if (includedProgress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: bit 22 already forces every field read, so any pending
			// per-field bits add nothing.
			dirtyFlags = 0x400000L;
		}
		// The includes are invalidated too, so a full refresh reaches their views.
		includedAppBar.invalidateAll();
		includedProgress.invalidateAll();
		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The owner is passed to both includes, so their LiveData observers follow the same
		// lifecycle as this binding's.
		super.setLifecycleOwner(lifecycleOwner);
		includedAppBar.setLifecycleOwner(lifecycleOwner);
		includedProgress.setLifecycleOwner(lifecycleOwner);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model's variable id is accepted; any other id returns false, telling the
        // caller the variable was not set.
        if (49 == variableId) {
            setSummary((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
