package viewmodel.permission;

import app.ui.BooleanArray;

/**
 * Permission result.
 *
 * @param <T> data
 */
public class PermissionResult<T> extends BooleanArray<T> {

	/**
	 * Only the kind varies; the second constructor argument is always 0.
	 */
	public PermissionResult(int kind) {
		super(kind, 0);
	}
}
