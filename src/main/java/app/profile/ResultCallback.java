/*
 * Bridges an RxJava subscription to ProfileViewModel. accept casts its argument according to kind
 * and wraps it in a ProfileResult: code 0 carries the customer, code 1 the error message. It calls
 * scheduleDelayedUpdate and then sets the result on viewModel.events.
 */
package app.profile;

import app.api.model.CustomerResponse;
import app.ui.BooleanArray;

import io.reactivex.functions.Consumer;

// Kind 0 handles a loaded customer, any other kind handles an error.
public final class ResultCallback implements Consumer {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ResultCallback(ProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0: {
                // A kind-0 callback receiving anything but a CustomerResponse throws
                // ClassCastException; likewise a non-Throwable for other kinds.
                CustomerResponse response = (CustomerResponse) data;
                viewModel.scheduleDelayedUpdate();
                ProfileResult result = new ProfileResult<>(0);
                result.data = response.getCustomer();
                // LiveData.setValue must run on the main thread, so the subscription has to
                // deliver this callback there.
                viewModel.events.setValue(result);
                return;
            }
            default: {
                Throwable error = (Throwable) data;
                error.printStackTrace();
                viewModel.scheduleDelayedUpdate();
                ProfileResult result = new ProfileResult<>(1);
                // getMessage may return null, so the error event's data can be null.
                result.data = error.getMessage();
                viewModel.events.setValue(result);
                return;
            }
        }
    }
}
