/*
 * RxJava consumer for a registration call. Kind 0 handles the ApiResponse, and any other kind
 * handles the error. Both paths schedule a delayed update on the view model first.
 */
package viewmodel.register;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import api.model.ApiResponse;

import app.util.StringUtils;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Result acceptor.
 */
public final class ResultConsumer implements Consumer {

	public final int kind;
	public final RegisterViewModel owner;

	public ResultConsumer(RegisterViewModel owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Called when passed value is received.
	 *
	 * @param arg passed value
	 */
	@Override
	public final void accept(Object arg) {
		switch (kind) {
			case 0:
				RegisterViewModel owner_0 = this.owner;
				ApiResponse response = (ApiResponse) arg;
				owner_0.scheduleDelayedUpdate();
				// A 200 code posts RegisterResult kind 0 on events. Any other code passes the
				// server status to StringUtils.setError along with emailError and loading3.
				if (response.getCode() == 200) {
					owner_0.events.setValue(new RegisterResult<>(0));
				} else {
					StringUtils.setError(owner_0.emailError, owner_0.loading3, response.getStatus());
				}
				break;
			default:
				RegisterViewModel owner_1 = this.owner;
				Throwable error = (Throwable) arg;
				Objects.requireNonNull(owner_1);
				error.printStackTrace();
				owner_1.scheduleDelayedUpdate();
				// Errors show the register_email_error string instead of a server message.
				StringUtils.setError(owner_1.emailError, owner_1.loading3, Application.getInstance().getString(R.string.register_email_error));
				break;
		}
	}
}
