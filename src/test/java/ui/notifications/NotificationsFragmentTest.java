/*
 * Robolectric walk-through of the notifications tab for a member, run as one test because each
 * step changes state on TestServer that the next step relies on. It seeds a signed-in user in
 * preferences, opens MainActivity on the notifications tab and compares the badge with the unread
 * count the server reports. It then opens a news item, a promotion and an unread inbox message,
 * checking the intent each one starts. After that it marks everything read from the menu. It ends
 * by driving updateNotificationBadge directly to check the cap and the hidden state.
 */
package ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.MainActivityTest;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.notification.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.model.ExtendedUserIdModel;
import app.auth.SocialUser;
import app.databinding.HomeBinding5;
import app.model2.PromotionInfo;
import app.product.model.Product;
import app.remote.PageGateway;

/** The notifications tab of a member: news, promotions and inbox, opening items, marking read, the unread badge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class NotificationsFragmentTest {

    /**
     * Asks the server for the unread count through the page API and blocks on the answer, so
     * assertions can compare the screen against the server rather than against the UI's own state.
     */
    private static int unread() {
        return PageGateway.getInstance().api.countPages(new ExtendedUserIdModel()).blockingGet().getData();
    }

    @Test
    public void memberReadsNewsPromotionsAndInboxAndMarksThemRead() throws Exception {
        TestServer.start();
        // The user and the login flag are stored before MainActivity is built, so the activity
        // starts as this member.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab is what shows the fragment; its view and binding are read only after
        // this call.
        main.binding.navigation.setSelectedItemId(R.id.navigation_notifications);
        View tab = main.notificationsFragment.getView();
        HomeBinding5 binding = (HomeBinding5) main.notificationsFragment.binding;
        TextView badge = main.binding.navigation.findViewById(R.id.notification_badge);
        // The badge and the news list load separately, so the test waits until both are on screen.
        TestServer.waitFor(() -> badge.isShown() && Screen.texts(tab).contains("Bí quyết chăm sóc da mùa hanh khô"));
        int unread = unread();
        // The badge shows the server's count as a plain number; this holds only while the count is
        // under the cap checked at the end.
        assertEquals(String.valueOf(unread), badge.getText().toString());

        // news (the default sub-tab): a /products/ link opens the product
        Screen.tap(tab, "Bí quyết chăm sóc da mùa hanh khô");
        Intent detail = MainActivityTest.opened(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("kem-duong-am-ban-dem", ((Product) detail.getSerializableExtra("PRODUCT_ITEM")).getHandle());

        // promotions: a type-2 promotion opens its page
        binding.mboundView2.performClick();
        // The promotions arrive asynchronously after the sub-tab switch, so one title must be
        // shown before another one can be tapped.
        TestServer.waitFor(() -> Screen.texts(tab).contains("Giảm 50.000đ cho đơn từ 300.000đ"));
        Screen.tap(tab, "Miễn phí giao hàng cho đơn từ 150.000đ");
        Intent page = MainActivityTest.opened(main);
        assertEquals(NewsActivity.class.getName(), page.getComponent().getClassName());
        // The promotion tapped travels as a serialized extra keyed COUPON_ITEM; its code
        // identifies which one was opened.
        assertEquals("FREESHIP", ((PromotionInfo) page.getSerializableExtra("COUPON_ITEM")).getCodeDisCount());

        // inbox: opening the unread message marks it read on the server and opens its order
        binding.mboundView4.performClick();
        TestServer.waitFor(() -> Screen.texts(tab).contains("Ưu đãi cuối tuần"));
        Screen.tap(tab, "Ưu đãi cuối tuần");
        assertEquals(OrderDetailActivity.class.getName(), MainActivityTest.opened(main).getComponent().getClassName());
        // The count was read before this step, so the server's count and the badge must both drop
        // by exactly one; this requires the tapped message to have been unread.
        TestServer.waitFor(() -> unread() == unread - 1 && badge.getText().toString().equals(String.valueOf(unread - 1)));

        // The view_all menu item marks every remaining notification as read.
        shadowOf(main).clickMenuItem(R.id.view_all);
        // Waits until both the inbox sub-tab's count and the bottom-bar badge are hidden, not
        // merely showing zero.
        TestServer.waitFor(() -> !binding.mboundView6.isShown() && !badge.isShown()); // the inbox sub-tab's count, the badge
        // The server agrees that nothing is left unread.
        assertEquals(0, unread());

        // the badge: capped at 99, hidden at 0
        main.updateNotificationBadge(150);
        // Trace: a count of 150 is shown as "99".
        assertEquals("99", badge.getText().toString());
        main.updateNotificationBadge(0);
        // A count of zero hides the badge instead of showing "0".
        assertFalse(badge.isShown());
    }
}
