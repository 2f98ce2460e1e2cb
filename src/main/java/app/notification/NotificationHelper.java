/*
 * Sets the title, text, small icon and auto-cancel on the given builder and returns that same
 * builder, ready for AppNotifier.show.
 */
package app.notification;

import android.app.Notification;

public final class NotificationHelper {

	public static Notification.Builder configure(Notification.Builder builder, String title, String description, int icon, boolean autoCancel) {

		return builder.setContentTitle(title)
		              .setContentText(description)
		              .setSmallIcon(icon)
		              .setAutoCancel(autoCancel);
	}
}
