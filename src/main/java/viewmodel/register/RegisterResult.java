package viewmodel.register;

import app.ui.BooleanArray;

/**
 * Register result.
 *
 * @param <T> received object
 */
public class RegisterResult<T> extends BooleanArray<T> {

	/**
	 * Only the kind varies; the second constructor argument is always 0.
	 */
	public RegisterResult(int kind) {
		super(kind, 0);
	}
}
