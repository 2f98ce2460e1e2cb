/*
 * Handles both outcomes of the sign-in history request made by SignInViewModel, with one class
 * serving as success or error callback depending on mode. On code 200 it copies the server's email
 * into the stored social user, marks login as successful in preferences, posts the customer on the
 * global EventBus and sends the screen a sign-up flag. Code 400 sends a separate screen event, and
 * any other code shows the server's status text. Errors print the stack trace and show a generic
 * server error message.
 */
package app.auth;

import api.model.ApiResponse;

import app.api.model.CustomerItem;
import app.api.model.CustomerResponse;
import app.collections.SlotList;
import app.store.CartStore;
import app.ui.BooleanArray;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class SignInConsumer implements Consumer {
    // 0 handles the sign-in response, any other value handles the error
    public final int mode;
    public final SignInViewModel owner;

    public SignInConsumer(SignInViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                ApiResponse<CustomerResponse> params = (ApiResponse<CustomerResponse>) o;
                owner.showLoading2();
                switch (params.getCode()) {
                    case 200:
                        CustomerItem customerItem = params.getData().getCustomer();
                        Boolean newCustomer = params.getData().getSignUp();

                        // The user saved by signInWithSocial is read back so the server's email
                        // replaces the one given at sign-in, which is empty for Zalo.
                        SocialUser account = Application.getPreferences().getSocialUser();
                        account.email = customerItem.getEmail();
                        Application.getPreferences().saveSocialUser(account);

                        // The editor is kept on the shared store's field and then applied, which
                        // writes the flag asynchronously.
                        CartStore store = Application.getPreferences();
                        (store.editor = store.preferences.edit()).putBoolean("IS_LOGIN_SUCCESS", true);
                        store.editor.apply();

                        BooleanArray<CustomerItem> userLoggedEvent = new SlotList<>(0);
                        userLoggedEvent.data = customerItem;
                        EventBus.getDefault().post(userLoggedEvent);

                        // Event code 5 carries whether the server reported this sign-in as a new
                        // sign-up.
                        AuthEvent<Boolean> signUpEvent = new AuthEvent<>(5);
                        signUpEvent.data = newCustomer;
                        owner.events.sendEvent(signUpEvent);

                        break;
                    case 400:
                        owner.events.sendEvent(new AuthEvent(3));
                        break;
                    default:
                        CommonUtils.showMessage(params.getStatus());
                }
                return;
            }
            default: {
                // Errors are logged and the server error message is shown to the user.
                Throwable e = (Throwable) o;
                e.printStackTrace();
                owner.showLoading2();
                CommonUtils.showMessage(Application.getInstance().getString(R.string.server_error));
                return;
            }
        }
    }
}
