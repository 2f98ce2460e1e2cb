/*
 * Holds the address-editing form as LiveData fields seeded from an Address, along with the
 * province and district lists and their selected indices. Construction starts the province load,
 * and its AddressLoadConsumer result fills the lists and then calls loadDistricts. Later province
 * choices call loadDistricts again. Each subscription made here is added to cart and delivers on
 * the main thread.
 */
package app.address2;

import android.text.TextUtils;

import app.ui.ScreenViewModel;
import app.event.EventDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.Address;
import androidx.lifecycle.MutableLiveData;
import app.region.Region;
import app.remote.SettingsGateway;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressUpdateViewModel extends ScreenViewModel<ChoiceItem> {
  /** The screen's event channel, as the update-address binding names it. */
  public final EventDispatcher eventTarget = new EventDispatcher(events);
  public final long addressId;
  public final Address address;
  /**
   * Filled and sorted by the province branch of AddressLoadConsumer; it is null until then and an
   * empty list after a failed load.
   */
  public List<Region> provinces;
  public List<Region> districts;
  public MutableLiveData<String> firstName;
  public MutableLiveData<Boolean> firstNameValid;
  public MutableLiveData<String> fullName;
  public MutableLiveData<Boolean> fullNameValid;
  public MutableLiveData<String> zipCode;
  public MutableLiveData<Boolean> zipCodeValid;
  public MutableLiveData<String> phone;
  public MutableLiveData<Boolean> phoneValid;
  public MutableLiveData<String> city;
  public MutableLiveData<Boolean> cityValid;
  public MutableLiveData<String> addressLine;
  public MutableLiveData<Boolean> addressLineValid;
  public MutableLiveData<String> addressDetail;
  public MutableLiveData<Boolean> addressDetailValid;
  public MutableLiveData<String> provinceName;
  public MutableLiveData<Boolean> provinceNameValid;
  /**
   * A position in the sorted order of provinces; it is -1 until a province is picked.
   */
  public int selectedProvinceIndex;
  public MutableLiveData<String> streetName;
  public MutableLiveData<Boolean> streetNameValid;
  public MutableLiveData<String> districtName;
  public MutableLiveData<Boolean> districtNameValid;
  /**
   * A position in districts; -1 means none is chosen, which lets the district result preselect the
   * address's own district.
   */
  public int selectedDistrictIndex;

  public AddressUpdateViewModel(long addressId, Address address) {
    this.addressId = addressId;
    this.address = address;
    this.firstName = new MutableLiveData<>();
    this.firstNameValid = new MutableLiveData<>();
    this.fullName = new MutableLiveData<>();
    this.fullNameValid = new MutableLiveData<>();
    // The full name puts the last name first, so first "A" and last "B" give "B A"; an empty last
    // name leaves only the first name.
    String str = address.getFirstName();
    if (!TextUtils.isEmpty(address.getLastName())) {
      str = address.getLastName() + " " + str;
    }
    this.fullName.setValue(str);
    this.zipCode = new MutableLiveData<>();
    this.zipCodeValid = new MutableLiveData<>();

    this.phone = new MutableLiveData<>();
    this.phoneValid = new MutableLiveData<>();
    this.phone.setValue(address.getPhone());
    this.city = new MutableLiveData<>();
    this.cityValid = new MutableLiveData<>();

    this.addressLine = new MutableLiveData<>();
    this.addressLineValid = new MutableLiveData<>();
    // Both address lines are joined by a space, and the second is dropped when it is empty.
    str = address.getAddress1();
    if (!TextUtils.isEmpty(address.getAddress2())) {
      str = str + " " + address.getAddress2();
    }
    this.addressLine.setValue(str);

    this.addressDetail = new MutableLiveData<>();
    this.addressDetailValid = new MutableLiveData<>();
    this.provinceName = new MutableLiveData<>();
    this.provinceNameValid = new MutableLiveData<>();
    // Empty names and -1 indices mark that nothing is chosen yet.
    this.provinceName.setValue("");
    this.selectedProvinceIndex = -1;
    this.streetName = new MutableLiveData<>();
    this.streetNameValid = new MutableLiveData<>();
    this.districtName = new MutableLiveData<>();
    this.districtNameValid = new MutableLiveData<>();
    this.districtName.setValue("");
    this.selectedDistrictIndex = -1;
    reset();
    // Provinces arrive on kind 0 and errors on kind 1; the work runs on the io scheduler and the
    // results on the main thread.
    cart.add(SettingsGateway.getInstance().getPreferences().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
            new AddressLoadConsumer(this, 0),
            new AddressLoadConsumer(this, 1)
        ));
  }

  /**
   * Fetches districts for the kind 4 branch, which reads selectedProvinceIndex; errors go to kind
   * 5, which only prints them. Each call adds another subscription to cart.
   */
  public final void loadDistricts() {
    cart.add(SettingsGateway.getInstance().getSettings().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
            new AddressLoadConsumer(this, 4),
            new AddressLoadConsumer(this, 5)
        ));
  }
}
