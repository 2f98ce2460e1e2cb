/*
 * Turns incoming Firebase messages into system notifications, and saves and registers the device
 * token when it changes. Messages without a notification part are dropped. The data "type" picks
 * the channel: promotion for 1, 2 and 4 to 7, orders for 3, and the default channel otherwise or
 * when type or data is missing. All instances share one static notifier and one static id counter,
 * so each notification gets a new id and none replaces an earlier one.
 */
package com.drabeno.gomistore.ui.fcm;

import android.app.Notification;
import android.os.Build;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.ui.Logger2;

import app.collections.IntegerSlotList;

import org.greenrobot.eventbus.EventBus;

import app.notification.AppNotifier;
import app.notification.NotificationHelper;

import com.google.firebase.messaging.RemoteMessage;

import app.store.CartStore;

public class GomiFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * This is created once in onCreate and shared by later instances, and onMessageReceived relies
     * on it being set.
     */
    public static AppNotifier notificationHelper;
    /**
     * This starts at zero for each process and grows by one per shown notification.
     */
    public static int notificationId = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        if (notificationHelper == null) {
            notificationHelper = new AppNotifier(this);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Data-only messages end here and show nothing.
        if (message.getNotification() == null) {
            return;
        }

        String title = null, body = null;
        String type = message.getData().get("type");
        String data = message.getData().get("data");

        // Both keys must be present for the typed channels. Otherwise the message drops to the
        // default notification below.
        if (type != null && data != null) {
            // A type that is not a number makes parseInt throw NumberFormatException, which is not
            // caught here. Numeric types outside the listed cases, such as 8, fall through to the
            // default notification.
            switch (Integer.parseInt(type)) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7: {
                    title = message.getNotification().getTitle();
                    body = message.getNotification().getBody();
                    AppNotifier notifier = notificationHelper;
                    // From API 26 the builder needs a channel id and the channel supplies the
                    // sound. Below that, the sound is set on the builder directly.
                    Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                            ? NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext(),
                            notifier.getString(R.string.notification_promotion_chanel_id)), title, body,
                            R.drawable.ic_stat_notification, true).setContentIntent(notifier.createPendingIntent(type, data))
                            : NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext()), title, body,
                            R.drawable.ic_stat_notification, true).setSound(notifier.soundUri)
                            .setContentIntent(notifier.createPendingIntent(type, data));
                    // The pending intent carries the message's type and data, so tapping the
                    // notification can open the related content.
                    notificationHelper.show(nextNotificationId(), builder);

                    // This event is posted only for the typed cases, not for the default
                    // notification.
                    EventBus.getDefault().post(new IntegerSlotList(0));
                    return;
                }
                case 3: {
                    title = message.getNotification().getTitle();
                    body = message.getNotification().getBody();
                    AppNotifier notifier = notificationHelper;
                    // This is the same as the promotion branch except for the orders channel id.
                    Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                            ? NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext(),
                            notifier.getString(R.string.notification_orders_chanel_id)), title, body,
                            R.drawable.ic_stat_notification, true).setContentIntent(notifier.createPendingIntent(type, data))
                            : NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext()), title, body,
                            R.drawable.ic_stat_notification, true).setSound(notifier.soundUri)
                            .setContentIntent(notifier.createPendingIntent(type, data));
                    notificationHelper.show(nextNotificationId(), builder);
                    EventBus.getDefault().post(new IntegerSlotList(0));
                    return;
                }
            }
        }

        // The default notification's pending intent is built with null type and data.
        title = message.getNotification().getTitle();
        body = message.getNotification().getBody();
        AppNotifier notifier = notificationHelper;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext(),
                notifier.getString(R.string.notification_default_chanel_id)), title, body,
                R.drawable.ic_stat_notification, true).setContentIntent(notifier.createPendingIntent(null, null))
                : NotificationHelper.configure(new Notification.Builder(notifier.getApplicationContext()), title, body,
                R.drawable.ic_stat_notification, true).setSound(notifier.soundUri)
                .setContentIntent(notifier.createPendingIntent(null, null));
        notificationHelper.show(nextNotificationId(), builder);
    }

    @Override
    public void onNewToken(String token) {
        Logger2.logWithCaller(token);
        CartStore cartStore = Application.getCartStore();
        (cartStore.editor = cartStore.preferences.edit()).putString("DEVICE_TOKEN", token);
        // apply writes the token to preferences asynchronously.
        cartStore.editor.apply();

        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        // The completion listener is empty, so a failed topic subscription has no effect here.
        instance.subscribeToTopic("promotion_topic")
                .addOnCompleteListener(task -> {

                });

        // The new token is also sent to the application for device registration.
        Application.getInstance().registerDevice(token);
    }

    public final int nextNotificationId() {
        // Post-increment returns the current value before advancing, so ids run 0, 1, 2 and so on.
        return (notificationId++);
    }
}
