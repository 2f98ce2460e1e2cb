/*
 * After each edit of the bound text, sets the profile view model's showMale flag to whether the
 * entered name differs from the customer's stored name.
 */
package app.listener;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.CheckoutAddressBinding;
import app.profile.ProfileViewModel;

public final class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

    public final NameHost host;

    public interface NameHost {
    }

    public NameTextWatcher(NameHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // host must be a CheckoutAddressBinding or the cast throws ClassCastException; a null view
        // model skips the update.
        final ProfileViewModel viewModel = ((CheckoutAddressBinding) host).choice;
        if (viewModel != null) {
            // The stored name is the last name, a space, then the first name, with null parts as
            // empty: last "Lee" and a null first name give "Lee ", so an entry of "Lee " sets
            // false.
            viewModel.showMale.setValue(!TextUtils.equals(
                    (viewModel.customer.getLastName() != null ? viewModel.customer.getLastName() : "") + " "
                            + (viewModel.customer.getFirstName() != null ? viewModel.customer.getFirstName() : ""),
                    viewModel.name.getValue()));
        }
    }
}
