/*
 * Backs the add-address form: each input has a text LiveData and a flag LiveData, and the form
 * binding reads them through a second set of alias fields. Province and district pickers are
 * filled asynchronously. The constructor requests provinces, AddressResultHandler sorts them,
 * picks one and calls loadDistricts, and the district response is filtered to that province. The
 * selected indices link the region lists to the dialog and wheel listeners, which change them and
 * reload districts. Both shown requests deliver results on the Android main thread, and each
 * subscription is added to cart.
 */
package app.address.ui;

import app.api.model.CustomerItem;
import app.checkout.DeviceUtils;
import app.region.Region;
import app.remote.SettingsGateway;
import app.ui.ScreenViewModel;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAddressViewModel extends ScreenViewModel<AddressLoadState> {

    /**
     * Stored and also exposed as account; this class makes no calls on it.
     */
    public final CustomerItem repository;

    public MutableLiveData<String> nameText;
    public MutableLiveData<Boolean> nameValid;
    public MutableLiveData<String> phoneText;
    public MutableLiveData<Boolean> phoneValid;
    public MutableLiveData<String> addressText;
    public MutableLiveData<Boolean> addressValid;
    public MutableLiveData<String> postalText;
    public MutableLiveData<Boolean> postalValid;
    public MutableLiveData<String> streetText;
    public MutableLiveData<Boolean> streetValid;
    public MutableLiveData<String> cityText;
    public MutableLiveData<Boolean> cityValid;
    public MutableLiveData<String> countryText;
    public MutableLiveData<Boolean> countryValid;
    public MutableLiveData<String> provinceName;
    public MutableLiveData<Boolean> provinceValid;
    public MutableLiveData<Boolean> districtValid;
    public MutableLiveData<String> districtName;
    public MutableLiveData<Boolean> districtVisible;
    /**
     * Set from the province response and sorted by name, or set to an empty list if that request
     * fails while it is still null.
     */
    public List<Region> provinces;
    /**
     * Holds only the districts of the selected province and is rebuilt on each district response.
     */
    public List<Region> districts;
    /**
     * Stays -1 until the province response picks one; after that it is an index into provinces
     * that loadDistricts and AddressFilter rely on.
     */
    public int selectedProvinceIndex;
    /**
     * Stays -1 until a district response arrives, then becomes 0 or the index chosen in the
     * district dialog.
     */
    public int selectedDistrictIndex;
    public MutableLiveData<String> saveEnabled;

    /*
     * The add-address form binding (AddressBinding) reads the LiveData above under its own names;
     * each alias is the very object named on its right (set at the end of the constructor).
     * Per input: the text, whether its error may show (ErrorEnabled), the error text and whether
     * it is invalid.
     */
    public CustomerItem account;
    public MutableLiveData<Boolean> nameErrorEnabled;
    public MutableLiveData<Boolean> phoneErrorEnabled;
    public MutableLiveData<Boolean> addressErrorEnabled;
    public MutableLiveData<String> nameError;
    public MutableLiveData<Boolean> nameInvalid;
    public MutableLiveData<String> phoneError;
    public MutableLiveData<Boolean> phoneInvalid;
    public MutableLiveData<String> addressError;
    public MutableLiveData<Boolean> addressInvalid;
    public MutableLiveData<String> provinceError;
    public MutableLiveData<Boolean> provinceInvalid;
    public MutableLiveData<String> provinceText;
    public MutableLiveData<Boolean> provinceErrorEnabled;
    public MutableLiveData<String> districtError;
    public MutableLiveData<Boolean> districtInvalid;
    public MutableLiveData<String> districtText;
    public MutableLiveData<Boolean> districtErrorEnabled;

    public AddAddressViewModel(CustomerItem repository) {
        this.repository = repository;
        this.nameText = new MutableLiveData<>();
        this.nameValid = new MutableLiveData<>();
        this.phoneText = new MutableLiveData<>();
        this.phoneValid = new MutableLiveData<>();
        // phoneErrorEnabled aliases this object, so the phone error may show from the start, while
        // the other flags begin with no value.
        this.phoneValid.setValue(Boolean.TRUE);
        DeviceUtils.toggleKeyboard();
        this.addressText = new MutableLiveData<>();
        this.addressValid = new MutableLiveData<>();
        this.postalText = new MutableLiveData<>();
        this.postalValid = new MutableLiveData<>();
        this.streetText = new MutableLiveData<>();
        this.streetValid = new MutableLiveData<>();
        this.cityText = new MutableLiveData<>();
        this.cityValid = new MutableLiveData<>();
        this.countryText = new MutableLiveData<>();
        this.countryValid = new MutableLiveData<>();
        this.provinceName = new MutableLiveData<>();
        this.provinceValid = new MutableLiveData<>();
        // Starts blank so the bound province text is not null before any provinces load.
        this.provinceName.setValue("");
        this.selectedProvinceIndex = -1;
        this.saveEnabled = new MutableLiveData<>();
        this.districtValid = new MutableLiveData<>();
        this.districtName = new MutableLiveData<>();
        this.districtVisible = new MutableLiveData<>();
        this.districtName.setValue("");
        this.selectedDistrictIndex = -1;
        account = repository;
        nameErrorEnabled = nameValid;
        phoneErrorEnabled = phoneValid;
        addressErrorEnabled = addressValid;
        nameError = postalText;
        nameInvalid = postalValid;
        phoneError = streetText;
        phoneInvalid = streetValid;
        addressError = cityText;
        addressInvalid = cityValid;
        provinceError = countryText;
        provinceInvalid = countryValid;
        provinceText = provinceName;
        provinceErrorEnabled = provinceValid;
        districtError = saveEnabled;
        districtInvalid = districtValid;
        districtText = districtName;
        districtErrorEnabled = districtVisible;
        this.reset();
        // Province request: handler kind 0 receives the list and goes on to districts, and kind 1
        // logs the error and keeps provinces non-null.
        this.cart.add(SettingsGateway.getInstance().getPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressResultHandler(this, 0), new AddressResultHandler(this, 1)));
    }

    /**
     * The response handler (kind 4) filters by provinces.get(selectedProvinceIndex), so provinces
     * must be loaded and the index valid before this runs. Errors go to kind 5, which only logs
     * them.
     */
    public final void loadDistricts() {
        this.cart.add(SettingsGateway.getInstance().getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressResultHandler(this, 4), new AddressResultHandler(this, 5)));
    }

    /** Save was tapped with a valid form: shows the progress view while the address is created. */
    public final void beginSave() {
        // Only calls reset(), the same call the constructor makes.
        reset();
    }
}
