/*
 * Runs DiffUtil over an old and a new notification list as soon as it is built. It keeps both
 * lists and the result so they can be dispatched to an adapter.
 */
package ui.notifications;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.NotificationMessage;

import java.util.List;

/**
 * Notification diff result.
 */
public class NotificationDiffResult {

	public final List<NotificationMessage> oldList, newList;
	public DiffUtil.DiffResult diffResult;

	public NotificationDiffResult(List<NotificationMessage> oldList, List<NotificationMessage> newList) {
		this.oldList = oldList;
		this.newList = newList;
		// NotificationDiffCallback reads oldList and newList through this object, so both must be
		// assigned before this call.
		diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(this));
	}
}
