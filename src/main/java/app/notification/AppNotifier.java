/*
 * Wraps a Context to post app notifications. On Android 8.0 and later, the constructor registers
 * three high-importance channels (default, orders and promotions) that share a raw-resource sound,
 * a green light, public lock-screen visibility and badges. show posts a built notification under
 * an id, and createPendingIntent builds the tap action that opens MainActivity with type and data
 * extras.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;


import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.MainActivity;

import java.util.ArrayList;

public class AppNotifier extends ContextWrapper {
	public final Uri soundUri;
	public NotificationManager notificationManager;

	/***
	 *
	 * @param base context
	 */
	public AppNotifier(Context base) {
		super(base);
		soundUri = Uri.parse(new StringBuilder("android.resource://")
		                                      .append(base.getPackageName())
		                                      .append("/")
		                                      .append(R.raw.gomi_ring)
		                                      .toString());
		// NotificationChannel exists only from API 26, so older versions register nothing here.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_NOTIFICATION)
					.build();
			ArrayList<NotificationChannel> mNotificationChannels = new ArrayList<>();
			NotificationChannel defaultChannel = new NotificationChannel(
					getString(R.string.notification_default_chanel_id), getString(R.string.notification_default_chanel_name),
					NotificationManager.IMPORTANCE_HIGH);
			defaultChannel.setLightColor(Color.GREEN);
			defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			defaultChannel.setShowBadge(true);
			defaultChannel.setSound(soundUri, audioAttributes);
			mNotificationChannels.add(defaultChannel);

			NotificationChannel orderChannel = new NotificationChannel(
					getString(R.string.notification_orders_chanel_id), getString(R.string.notification_orders_chanel_name),
					NotificationManager.IMPORTANCE_HIGH);
			orderChannel.setLightColor(Color.GREEN);
			orderChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			orderChannel.setShowBadge(true);
			orderChannel.setSound(soundUri, audioAttributes);
			mNotificationChannels.add(orderChannel);

			NotificationChannel promotionChannel = new NotificationChannel(
					getString(R.string.notification_promotion_chanel_id), getString(R.string.notification_promotion_chanel_name),
					NotificationManager.IMPORTANCE_HIGH);
			promotionChannel.setLightColor(Color.GREEN);
			promotionChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			promotionChannel.setShowBadge(true);
			promotionChannel.setSound(soundUri, audioAttributes);
			mNotificationChannels.add(promotionChannel);

			if(notificationManager == null)
				notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Creating a channel that already exists does not change its sound or importance on
			// the device, so these settings take effect only the first time.
			notificationManager.createNotificationChannels(mNotificationChannels);
		}
	}

	/***
	 *
	 * @param id unique id for the notification
	 * @param builder notification builder
	 */
	public void show(int id, Notification.Builder builder) {
		// Before API 26 the constructor never fetches the manager, so show fetches it on first
		// use.
		if(notificationManager == null)
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting again with the same id replaces the earlier notification instead of adding
		// another.
		notificationManager.notify(id, builder.build());
	}

	public final PendingIntent createPendingIntent(String type, String data) {
		Intent notificationIntent = new Intent(this, MainActivity.class);
		// NEW_TASK lets a non-activity context start MainActivity, and CLEAR_TASK removes any
		// existing task, so MainActivity starts fresh with these extras.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		notificationIntent.putExtra("type", type);
		notificationIntent.putExtra("data", data);
		// The request code derives from type and data, so each distinct pair resolves to its own
		// PendingIntent and older notifications keep their own type and data.
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		// FLAG_IMMUTABLE exists from API 23 and stops the receiver from changing the intent; newer
		// Android versions require a mutability flag.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			flags |= PendingIntent.FLAG_IMMUTABLE;
		return PendingIntent.getActivity(this, (type + "|" + data).hashCode() ,/* Request code*/ notificationIntent, flags);

	}
}
