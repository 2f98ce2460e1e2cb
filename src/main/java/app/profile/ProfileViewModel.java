/*
 * Exposes a customer's profile as LiveData fields for the screen and tracks the selected gender
 * from a RadioGroup. The constructor copies name, email, phone, birthday and gender from the
 * CustomerItem once. onCheckedChanged then overwrites gender each time the selected radio button
 * changes.
 */
package app.profile;

import android.text.TextUtils;
import android.widget.RadioGroup;

import app.api.model.CustomerItem;
import app.ui.ScreenViewModel;

import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.R;

public class ProfileViewModel extends ScreenViewModel<ProfileResult> implements RadioGroup.OnCheckedChangeListener {
    public final CustomerItem customer;

    public MutableLiveData<Boolean> showMale;
    public MutableLiveData<String> name;
    public MutableLiveData<String> nameLabel;
    public MutableLiveData<Boolean> editable;
    public MutableLiveData<Boolean> enabled;

    public MutableLiveData<String> email;
    public MutableLiveData<String> phone;
    public MutableLiveData<String> birthday;

    public String gender;

    public ProfileViewModel(CustomerItem customer) {
        super();
        this.customer = customer;
        this.showMale = new MutableLiveData<>();
        this.name = new MutableLiveData<>();
        this.nameLabel = new MutableLiveData<>();
        // editable, enabled and nameLabel get no value here, so observers see null until something
        // sets them.
        this.editable = new MutableLiveData<>();
        this.enabled = new MutableLiveData<>();

        this.email = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        // Created but not kept.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.birthday = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();

        // Last name comes first, then a space, then the first name. A null part becomes empty, so
        // a customer with only first name An yields " An", and one with neither yields a single
        // space.
        this.name.setValue((customer.getLastName() != null ? customer.getLastName() : "") + " "
                + (customer.getFirstName() != null ? customer.getFirstName() : ""));
        this.email.setValue(customer.getEmail());
        this.phone.setValue(customer.getPhone());
        this.birthday.setValue(customer.getBirthday());
        // A null gender or exactly "Name" keeps "Name"; any other non-null value is stored as the
        // second option string, the same one onCheckedChanged uses for non-male ids.
        this.gender = customer.getGender() != null && !TextUtils.equals(customer.getGender(), "Name") ? "N\u1eef" : "Name";
        showMale.setValue(false);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Only the male button id gives "Name". Every other checked id, including -1 when the
        // group is cleared, selects the other value.
        if (checkId == R.id.male) {
            gender = "Name";
        } else {
            gender = "N\u1eef";
        }
    }
}
