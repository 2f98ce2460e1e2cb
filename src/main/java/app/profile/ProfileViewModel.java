package app.profile;

import android.text.TextUtils;
import android.widget.RadioGroup;

import app.api.model.CustomerItem;
import app.ui.ScreenViewModel;

import c1.j_2;

import com.drabeno.gomistore.R;

public class ProfileViewModel extends ScreenViewModel<ProfileResult> implements RadioGroup.OnCheckedChangeListener {
    public final CustomerItem customer;

    public j_2<Boolean> showMale;
    public j_2<String> name;
    public j_2<String> nameLabel;
    public j_2<Boolean> editable;
    public j_2<Boolean> enabled;

    public j_2<String> email;
    public j_2<String> phone;
    public j_2<String> birthday;

    public String gender;

    public ProfileViewModel(CustomerItem customer) {
        super();
        this.customer = customer;
        this.showMale = new j_2<>();
        this.name = new j_2<>();
        this.nameLabel = new j_2<>();
        this.editable = new j_2<>();
        this.enabled = new j_2<>();

        this.email = new j_2<>();
        this.phone = new j_2<>();
        // Created but not kept.
        new j_2<>();
        new j_2<>();
        new j_2<>();
        this.birthday = new j_2<>();
        new j_2<>();
        new j_2<>();
        new j_2<>();

        this.name.i(customer.getLastName() + " " + customer.getFirstName());
        this.email.i(customer.getEmail());
        this.phone.i(customer.getPhone());
        this.birthday.i(customer.getBirthday());
        this.gender = customer.getGender() != null && !TextUtils.equals(customer.getGender(), "Name") ? "N\u1eef" : "Name";
        showMale.i(false);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.male) {
            gender = "Name";
        } else {
            gender = "N\u1eef";
        }
    }
}
