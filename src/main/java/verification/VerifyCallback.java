package verification;

import com.drabeno.gomistore.Application;

import api.model.ApiResponse;
import app.api.model.CustomerItem;
import app.api.model.CustomerResponse;
import app.auth.SocialUser;
import app.store.CartStore;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Kind 0 handles the answer of the verify-email request: 200 stores the verified e-mail, marks the
 * user signed in and sends VerifyEvent 0 with the customer; any other code shows its Status text.
 * Kind 1 handles a failed request.
 */
public final class VerifyCallback implements Consumer<Object> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public VerifyCallback(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        if (kind != 0) {
            ((Throwable) o).printStackTrace();
            viewModel.onVerifyFailed();
            return;
        }
        ApiResponse<CustomerResponse> response = (ApiResponse<CustomerResponse>) o;
        if (response.getCode() != 200 || response.getData() == null) {
            viewModel.onVerifyFailed();
            CommonUtils.showMessage(response.getStatus());
            return;
        }
        CustomerItem customer = response.getData().getCustomer();
        CartStore store = Application.getPreferences();
        SocialUser user = store.getSocialUser();
        user.email = customer.getEmail();
        store.saveSocialUser(user);
        (store.editor = store.preferences.edit()).putBoolean("IS_LOGIN_SUCCESS", true);
        store.editor.apply();
        viewModel.loading.setValue(false);
        VerifyEvent<CustomerItem> event = new VerifyEvent<>(0);
        event.data = customer;
        viewModel.events.sendEvent(event);
    }
}
