package app.address.ui;

import app.api.model.CustomerItem;
import app.checkout.DeviceUtils;
import app.region.Region;
import app.remote.SettingsGateway;
import app.ui.ScreenViewModel;
import c1.j_2;
import java.util.List;

/**
 * Form state for adding an address. The province list, district list and both selection indices
 * are filled asynchronously.
 */
public class AddAddressViewModel extends ScreenViewModel<AddressLoadState> {

    public final CustomerItem repository;

    public j_2<String> nameText;
    public j_2<Boolean> nameValid;
    public j_2<String> phoneText;
    public j_2<Boolean> phoneValid;
    public j_2<String> addressText;
    public j_2<Boolean> addressValid;
    public j_2<String> postalText;
    public j_2<Boolean> postalValid;
    public j_2<String> streetText;
    public j_2<Boolean> streetValid;
    public j_2<String> cityText;
    public j_2<Boolean> cityValid;
    public j_2<String> countryText;
    public j_2<Boolean> countryValid;
    public j_2<String> provinceName;
    public j_2<Boolean> provinceValid;
    public j_2<Boolean> districtValid;
    public j_2<String> districtName;
    public j_2<Boolean> districtVisible;
    public List<Region> provinces;
    public List<Region> districts;
    public int selectedProvinceIndex;
    public int selectedDistrictIndex;
    public j_2<String> saveEnabled;

    public AddAddressViewModel(CustomerItem repository) {
        this.repository = repository;
        this.nameText = new j_2<>();
        this.nameValid = new j_2<>();
        this.phoneText = new j_2<>();
        this.phoneValid = new j_2<>();
        // Phone starts as valid while every other validity flag starts unset.
        this.phoneValid.i(Boolean.TRUE);
        DeviceUtils.toggleKeyboard();
        this.addressText = new j_2<>();
        this.addressValid = new j_2<>();
        this.postalText = new j_2<>();
        this.postalValid = new j_2<>();
        this.streetText = new j_2<>();
        this.streetValid = new j_2<>();
        this.cityText = new j_2<>();
        this.cityValid = new j_2<>();
        this.countryText = new j_2<>();
        this.countryValid = new j_2<>();
        this.provinceName = new j_2<>();
        this.provinceValid = new j_2<>();
        this.provinceName.i("");
        // -1 means no province is chosen yet. AddressFilter or the dialog listener would throw on
        // this value, so they must not run before provinces arrive.
        this.selectedProvinceIndex = -1;
        this.saveEnabled = new j_2<>();
        this.districtValid = new j_2<>();
        this.districtName = new j_2<>();
        this.districtVisible = new j_2<>();
        this.districtName.i("");
        this.selectedDistrictIndex = -1;
        this.reset();
        // Its result is handled as the province list by AddressResultHandler kind 0, which picks a
        // province and then calls loadDistricts.
        this.cart.b(SettingsGateway.getInstance().getPreferences()
                .g(xd.a_2.b)
                .c(hd.a_2.a())
                .e(new AddressResultHandler(this, 0), new AddressResultHandler(this, 1)));
    }

    /**
     * Fetches every district. Kind 4 filters them against the province selected when the response
     * arrives, not when it was requested. Each call adds another subscription to cart.
     */
    public final void loadDistricts() {
        this.cart.b(SettingsGateway.getInstance().getSettings()
                .g(xd.a_2.b)
                .c(hd.a_2.a())
                .e(new AddressResultHandler(this, 4), new AddressResultHandler(this, 5)));
    }

}
