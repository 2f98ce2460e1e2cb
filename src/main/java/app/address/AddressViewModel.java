/*
 * Backs the add-address form: it holds the observable text and error fields bound to the form, the
 * province and district lists, and the selected index into each. Construction starts a province
 * request whose result, through AddressPickerConsumer, picks a province and calls loadDistricts.
 * Picker dialogs then change the selection through AddressPickerClickListener. Both requests
 * observe on the main thread, and their subscriptions are added to cart.
 */
package app.address;

import app.api.model.CustomerItem;
import app.checkout.DeviceUtils;
import app.region.Region;
import app.remote.SettingsGateway;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.ScreenViewModel;
import app.viewmodel.ObservableField;

import java.util.List;

public class AddressViewModel extends ScreenViewModel<AddressResult> {
	public final CustomerItem repository;
	public ObservableField<String> value1;
	public ObservableField<Boolean> flag1;
	public ObservableField<String> value2;
	public ObservableField<Boolean> isLoading;
	public ObservableField<String> value3;
	public ObservableField<Boolean> flag2;
	public ObservableField<String> value4;
	public ObservableField<Boolean> flag3;
	public ObservableField<String> value5;
	public ObservableField<Boolean> flag4;
	public ObservableField<String> value6;
	public ObservableField<Boolean> flag5;
	public ObservableField<String> value7;
	public ObservableField<Boolean> flag6;
	public ObservableField<String> provinceName;
	public ObservableField<Boolean> flag7;
	public ObservableField<String> value8;
	public ObservableField<Boolean> flag8;
	public ObservableField<String> districtName;
	public ObservableField<Boolean> flag9;
	/**
	 * Index into provinces; it stays -1 until the first province result sets it.
	 */
	public int selectedProvinceIndex;
	/**
	 * Index into districts; it stays -1 until a district result sets it to 0.
	 */
	public int selectedDistrictIndex;
	/**
	 * Null until a province result arrives, or an empty list after a failed load.
	 */
	public List<Region> provinces;
	/**
	 * Replaced by each district result and indexed by selectedDistrictIndex.
	 */
	public List<Region> districts;

	/*
	 * The checkout add-address form binding (CheckoutNewAddressBinding) reads the fields above under
	 * its own names; each alias is the very field named on its right (set in the constructor). Per
	 * input: the text, whether its error may show (ErrorEnabled), the error text and whether it
	 * shows (ErrorShown).
	 */
	public CustomerItem customer;
	public ObservableField<String> name;
	public ObservableField<Boolean> nameErrorEnabled;
	public ObservableField<String> phone;
	public ObservableField<Boolean> phoneErrorEnabled;
	public ObservableField<String> receiver;
	public ObservableField<Boolean> receiverErrorEnabled;
	public ObservableField<String> nameErrorText;
	public ObservableField<Boolean> nameErrorShown;
	public ObservableField<String> phoneErrorText;
	public ObservableField<Boolean> phoneErrorShown;
	public ObservableField<String> receiverErrorText;
	public ObservableField<Boolean> receiverErrorShown;
	public ObservableField<String> provinceErrorText;
	public ObservableField<Boolean> provinceErrorShown;
	public ObservableField<Boolean> provinceErrorEnabled;
	public ObservableField<String> districtErrorText;
	public ObservableField<Boolean> districtErrorShown;
	public ObservableField<Boolean> districtErrorEnabled;

	public AddressViewModel(CustomerItem apiRepository) {
		super();
		this.repository = apiRepository;

		new ObservableField<>();
		this.value1 = new ObservableField<>();
		this.flag1 = new ObservableField<>();
		this.value2 = new ObservableField<>();
		this.isLoading = new ObservableField<>();
		// isLoading starts as TRUE, and the form reads this same field as phoneErrorEnabled.
		this.isLoading.set(Boolean.TRUE);

		DeviceUtils.toggleKeyboard();
		this.value3 = new ObservableField<>();
		this.flag2 = new ObservableField<>();
		this.value4 = new ObservableField<>();
		this.flag3 = new ObservableField<>();
		this.value5 = new ObservableField<>();
		this.flag4 = new ObservableField<>();
		this.value6 = new ObservableField<>();
		this.flag5 = new ObservableField<>();
		this.value7 = new ObservableField<>();
		this.flag6 = new ObservableField<>();
		this.provinceName = new ObservableField<>();
		this.flag7 = new ObservableField<>();
		// An empty name means the bound field shows no text before the first province result.
		this.provinceName.set("");
		this.selectedProvinceIndex = -1;
		this.value8 = new ObservableField<>();
		this.flag8 = new ObservableField<>();
		this.districtName = new ObservableField<>();
		this.flag9 = new ObservableField<>();
		this.districtName.set("");
		this.selectedDistrictIndex = -1;
		// The aliases copy references, so they must come after every field above is created;
		// placed earlier, they would stay null.
		customer = repository;
		name = value1;
		nameErrorEnabled = flag1;
		phone = value2;
		phoneErrorEnabled = isLoading;
		receiver = value3;
		receiverErrorEnabled = flag2;
		nameErrorText = value4;
		nameErrorShown = flag3;
		phoneErrorText = value5;
		phoneErrorShown = flag4;
		receiverErrorText = value6;
		receiverErrorShown = flag5;
		provinceErrorText = value7;
		provinceErrorShown = flag6;
		provinceErrorEnabled = flag7;
		districtErrorText = value8;
		districtErrorShown = flag8;
		districtErrorEnabled = flag9;
		reset();
		// The province request's result goes to consumer mode 2 and its error to mode 3.
		this.cart.add(SettingsGateway.getInstance()
		                        .getPreferences()
		                        .subscribeOn(Schedulers.io())
		                        .observeOn(AndroidSchedulers.mainThread())
		                        .subscribe(new AddressPickerConsumer(this, 2),
		                                   new AddressPickerConsumer(this, 3)));

	}

	/**
	 * Each call starts a new district request. Mode 4 filters the response against the view model
	 * (on older Android by selectedProvinceIndex), so a province must already be selected. Errors
	 * go to mode 5.
	 */
	public final void loadDistricts() {
		this.cart.add(SettingsGateway.getInstance()
		                        .getSettings()
		                        .subscribeOn(Schedulers.io())
		                        .observeOn(AndroidSchedulers.mainThread())
		                        .subscribe(new AddressPickerConsumer(this, 4),
		                                   new AddressPickerConsumer(this, 5)));
	}
}
