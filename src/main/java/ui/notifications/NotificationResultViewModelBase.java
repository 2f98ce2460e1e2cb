package ui.notifications;

import app.ui.BooleanArray;

/**
 * Notification result.
 *
 * @param <T> received object
 */
public class NotificationResultViewModelBase<T> extends BooleanArray<T> {

	/**
	 * Only the kind varies; the second constructor argument is always 0.
	 */
	public NotificationResultViewModelBase(int kind) {
		super(kind, 0);
	}
}
