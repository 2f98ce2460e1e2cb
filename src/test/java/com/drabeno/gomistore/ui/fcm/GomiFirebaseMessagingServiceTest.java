/*
 * Robolectric tests of the push messaging service and of how MainActivity routes a tapped push.
 * push builds a message shaped like a notification push, with optional "type" and "data" entries;
 * deliver runs it through a freshly created service and returns what the notification manager then
 * holds, so tests can check channel, title and the tap intent. That tap intent is fed into
 * MainActivity, whose routing by the "type" extra is checked type by type through newIntent.
 * onNewToken is checked to save the token locally and register the device on the test server.
 */
package com.drabeno.gomistore.ui.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.MainActivityTest;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.auth.SocialUser;
import app.model2.PromotionInfo;
import app.product.model.Product;
import ui.notifications.NotificationsViewModel;

/** Push messages posted on their channel, opened into MainActivity by type; device registration: a new token saved and registered. */
@RunWith(RobolectricTestRunner.class)
public class GomiFirebaseMessagingServiceTest {

    static RemoteMessage push(String type, String data) {
        // The "gcm.n.e" flag and the "gcm.notification." keys are how the Firebase library tells a
        // notification message apart; a null type leaves only these, giving an untyped push.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.notification.title", "Đơn hàng #1003").addData("gcm.notification.body", "Đơn hàng đang được giao");
        if (type != null) {
            builder.addData("type", type).addData("data", data);
        }
        return builder.build();
    }

    private static List<Notification> deliver(RemoteMessage message) {
        GomiFirebaseMessagingService.notificationHelper = null; // static: left from an earlier test's app
        GomiFirebaseMessagingService service = Robolectric.buildService(GomiFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first keeps only this message's notification, so callers can read index 0.
        manager.cancelAll();
        service.onMessageReceived(message);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void orderPushIsPostedOnOrdersChannelAndOpensTheOrder() throws Exception {
        TestServer.start();
        // What Play services sends reaches the app's messaging service through the library's receiver.
        Context app = RuntimeEnvironment.getApplication();
        // The message is turned into intent extras and broadcast with the c2dm RECEIVE action to
        // this package, as Play services would send it.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()).putExtras(push("3", "1001003").toIntent()));
        // The library's receiver hands the message on by starting a service, and Robolectric only
        // records that start.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GomiFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(handed, 0).serviceInfo.name);
        // Because the recorded start is not run, the same message is delivered to a built service
        // directly.
        Notification posted = deliver(push("3", "1001003")).get(0);
        assertEquals("shop_orders", posted.getChannelId());
        assertEquals("Đơn hàng #1003", posted.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what the notification's PendingIntent would open on a tap.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("3", tap.getStringExtra("type"));
        assertEquals("1001003", tap.getStringExtra("data"));
        // Signs in as the seed customer first, since a guest opening an order push starts nothing.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent order = MainActivityTest.opened(main);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The "data" string is parsed into the long order id that the order screen receives.
        assertEquals(1001003L, order.getLongExtra("data", 0));
    }

    private static Intent open(String type, String data) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", type).putExtra("data", data);
    }

    @Test
    public void openingRoutesMainByType() throws Exception {
        TestServer.start();
        // Set up once, then each newIntent call goes through the running activity's new-intent
        // handling.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        controller.newIntent(open("3", "1001003")); // a guest gets no order
        controller.newIntent(open("7", "so-mi")); // not a collection id
        // Neither of the two intents above started anything.
        assertNull(shadowOf(main).getNextStartedActivity());

        controller.newIntent(open("2", "https://shop.example/pages/freeship"));
        Intent news = shadowOf(main).getNextStartedActivity();
        // Type 2 opens a promotion carrying the link unchanged as its data.
        assertEquals("https://shop.example/pages/freeship", ((PromotionInfo) news.getSerializableExtra("COUPON_ITEM")).getData());
        controller.newIntent(open("4", "https://shop.example/search?q=linen"));
        // Type 4 takes the search keyword from the link's q parameter.
        assertEquals("linen", shadowOf(main).getNextStartedActivity().getStringExtra("KEYWORD"));
        controller.newIntent(open("5", "ao-polo-nam"));
        // Type 5 looks up the product by its handle on the server, so the start is awaited.
        assertEquals("Áo polo nam", ((Product) MainActivityTest.opened(main).getSerializableExtra("PRODUCT_ITEM")).getTitle());
        controller.newIntent(open("6", "kem dưỡng"));
        // Type 6 passes its data through unchanged as the search keyword.
        assertEquals("kem dưỡng", shadowOf(main).getNextStartedActivity().getStringExtra("KEYWORD"));
        controller.newIntent(open("7", "1202"));
        // Type 7 with a numeric id opens the collection by that id.
        assertEquals(1202L, shadowOf(main).getNextStartedActivity().getLongExtra("COLLECTION_ID", 0));

        // Type 1 is checked only after a pause and resume and an idle main looper; it selects the
        // notifications tab and that tab's second sub-tab.
        controller.newIntent(open("1", "1102")).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.notificationsFragment, main.currentFragment);
        assertEquals(Integer.valueOf(1), ((NotificationsViewModel) main.notificationsFragment.viewModel).selectedTab.getValue());
    }

    @Test
    public void channelFollowsMessageType() {
        TestServer.start();
        Notification promotion = deliver(push("6", "áo thun")).get(0);
        assertEquals("shop_promotion", promotion.getChannelId());
        // An unknown type falls back to the default channel.
        assertEquals("shop_default", deliver(push("9", "x")).get(0).getChannelId());
        // A later push leaves the earlier notification opening its own search.
        assertEquals("áo thun", shadowOf(promotion.contentIntent).getSavedIntent().getStringExtra("data"));
        Notification untyped = deliver(push(null, null)).get(0);
        assertEquals("shop_default", untyped.getChannelId());
        // An untyped push still posts, on the default channel, with a tap intent that has no type.
        assertNull(shadowOf(untyped.contentIntent).getSavedIntent().getStringExtra("type"));
        RemoteMessage dataOnly = new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("type", "1").addData("data", "1102").build();
        // A message without the notification entries posts nothing.
        assertTrue(deliver(dataOnly).isEmpty());
    }

    @Test
    public void newTokenIsSavedAndRegistered() throws Exception {
        TestServer.start();
        // Registration keys the device by ANDROID_ID, so a known value is set for the lookup
        // below.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        Robolectric.buildService(GomiFirebaseMessagingService.class).create().get().onNewToken("fcm-token-123");
        // Asserted right after the call, so saving under DEVICE_TOKEN happens before onNewToken
        // returns.
        assertEquals("fcm-token-123", Application.getCartStore().sharedPreferences.getString("DEVICE_TOKEN", null));
        // Registration with the server happens later, so the test polls the running server's
        // devices map, keyed by ANDROID_ID.
        TestServer.waitFor(() -> TestServer.start().devices().containsKey("a1b2c3d4e5f60708"));
        assertEquals("fcm-token-123", TestServer.start().devices().get("a1b2c3d4e5f60708").get("token").getAsString());
    }
}
