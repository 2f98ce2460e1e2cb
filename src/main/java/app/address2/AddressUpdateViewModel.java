package app.address2;

import android.text.TextUtils;

import app.ui.ScreenViewModel;
import mainthread.MainSchedulers;
import app.model.Address;
import observable.MutableValue;
import app.region.Region;
import app.remote.SettingsGateway;
import schedulers.IoScheduler;
import util.TextHelper;

import java.util.List;

/**
 * Holds the address form fields and their validity flags, plus the province and district lists and
 * their selected indices.
 */
public class AddressUpdateViewModel extends ScreenViewModel<ChoiceItem> {
  public final long addressId;
  public final Address address;
  public List<Region> provinces;
  public List<Region> districts;
  public MutableValue<String> firstName;
  public MutableValue<Boolean> firstNameValid;
  public MutableValue<String> fullName;
  public MutableValue<Boolean> fullNameValid;
  public MutableValue<String> zipCode;
  public MutableValue<Boolean> zipCodeValid;
  public MutableValue<String> phone;
  public MutableValue<Boolean> phoneValid;
  public MutableValue<String> city;
  public MutableValue<Boolean> cityValid;
  public MutableValue<String> addressLine;
  public MutableValue<Boolean> addressLineValid;
  public MutableValue<String> addressDetail;
  public MutableValue<Boolean> addressDetailValid;
  public MutableValue<String> provinceName;
  public MutableValue<Boolean> provinceNameValid;
  public int selectedProvinceIndex;
  public MutableValue<String> streetName;
  public MutableValue<Boolean> streetNameValid;
  public MutableValue<String> districtName;
  public MutableValue<Boolean> districtNameValid;
  public int selectedDistrictIndex;

  public AddressUpdateViewModel(long addressId, Address address) {
    this.addressId = addressId;
    this.address = address;
    this.firstName = new MutableValue<>();
    this.firstNameValid = new MutableValue<>();
    this.fullName = new MutableValue<>();
    this.fullNameValid = new MutableValue<>();
    String str = address.getFirstName();
    // With a last name the full name reads "last first"; for example, last "B" and first "A" give
    // "B A".
    if (!TextUtils.isEmpty(address.getLastName())) {
      str = address.getLastName() + " " + str;
    }
    this.fullName.setValue(str);
    this.zipCode = new MutableValue<>();
    this.zipCodeValid = new MutableValue<>();

    this.phone = new MutableValue<>();
    this.phoneValid = new MutableValue<>();
    this.phone.setValue(address.getPhone());
    this.city = new MutableValue<>();
    this.cityValid = new MutableValue<>();

    this.addressLine = new MutableValue<>();
    this.addressLineValid = new MutableValue<>();
    str = address.getAddress1();
    // address2 is added after a space only when it is non-empty.
    if (!TextUtils.isEmpty(address.getAddress2())) {
      str = TextHelper.join(str, " ").append(address.getAddress2()).toString();
    }
    this.addressLine.setValue(str);

    this.addressDetail = new MutableValue<>();
    this.addressDetailValid = new MutableValue<>();
    this.provinceName = new MutableValue<>();
    this.provinceNameValid = new MutableValue<>();
    this.provinceName.setValue("");
    // -1 means no province is selected yet; the province response replaces it.
    this.selectedProvinceIndex = -1;
    this.streetName = new MutableValue<>();
    this.streetNameValid = new MutableValue<>();
    this.districtName = new MutableValue<>();
    this.districtNameValid = new MutableValue<>();
    this.districtName.setValue("");
    // -1 means no district is selected yet; only then does the district response preselect the
    // address's own district.
    this.selectedDistrictIndex = -1;
    reset();
    // Fetched on the IO scheduler and delivered on the main thread. Kind 0 handles the provinces
    // and kind 1 any error.
    disposables.add(SettingsGateway.getInstance().getProvinces().subscribeOn(IoScheduler.IO)
        .observeOn(MainSchedulers.mainThread()).subscribe(
            new AddressLoadConsumer(this, 0),
            new AddressLoadConsumer(this, 1)
        ));
  }

  /**
   * Each call adds another subscription. Kind 4 handles the districts, kind 5 errors, and the
   * result is filtered by selectedProvinceIndex.
   */
  public final void loadDistricts() {
    disposables.add(SettingsGateway.getInstance().getDistricts().subscribeOn(IoScheduler.IO)
        .observeOn(MainSchedulers.mainThread()).subscribe(
            new AddressLoadConsumer(this, 4),
            new AddressLoadConsumer(this, 5)
        ));
  }
}
