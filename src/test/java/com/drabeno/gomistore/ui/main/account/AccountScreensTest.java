/*
 * Robolectric tests of the account screens: the notification switch in settings, the profile name
 * form and the coin wallet with its history. lan() reads the seed customer fresh from the server
 * each time it is called, so the tests can check what a screen saved on the shop. Screens built
 * from intents carry the customer under CUSTOMER_ITEM, and the wallet needs a signed-in user
 * written into preferences first.
 */
package com.drabeno.gomistore.ui.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.info.InformationActivity;
import com.drabeno.gomistore.ui.main.account.setting.SettingActivity;
import com.drabeno.gomistore.ui.main.account.wallet.WalletActivity;
import com.drabeno.gomistore.ui.main.account.wallet.history.WalletHistoryActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.model.CustomerItem;
import app.auth.SocialUser;
import app.databinding.AccountSettingBinding;
import app.databinding.CheckoutAddressBinding;
import app.databinding.WalletBalanceBinding;
import app.remote.SearchGateway;

/** Edit the profile from the account tab's info row; settings with the notification switch; the coin wallet. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static CustomerItem lan() {
        // Looks the customer up by social id and blocks on the reply; the first match is the seed
        // customer.
        return SearchGateway.getInstance().getSuggestions("108000000000000000001").blockingGet().getCustomers().get(0);
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void settingsSwitchOpensTheSystemNotificationSettingsAndRereadsThem() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountSettingBinding screen = (AccountSettingBinding) settings.binding;
        frame();
        // The switch starts out reflecting that notifications are enabled.
        assertTrue(screen.termsSwitch.isChecked());
        // Unchecking does not change notifications itself; it starts the system's notification
        // settings for the app.
        screen.termsSwitch.setChecked(false);
        frame();
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", request.getAction());
        // Stands for the user turning notifications off in the system screen before coming back.
        shadowOf(settings.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        frame();
        // On the result the switch re-reads the system state, so it shows off.
        assertFalse(screen.termsSwitch.isChecked());
    }

    @Test
    public void profileNameNeedsTwoWordsAndIsSavedOnTheShop() throws Exception {
        TestServer.start();
        // The form is filled from the customer passed under CUSTOMER_ITEM.
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM", lan());
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        CheckoutAddressBinding form = (CheckoutAddressBinding) info.binding;
        assertEquals("Nguyễn Thị Lan", form.nameInput.getText().toString());

        // A single word fails the name rule; tapping rootFrame submits the form here and shows the
        // error.
        form.nameInput.setText("Lan");
        frame();
        form.rootFrame.performClick();
        frame();
        assertEquals(info.getString(R.string.checkout_new_address_name_error), String.valueOf(form.nameLayout.getError()));

        // With four words, the last becomes the first name and the three before it the last name,
        // as the assertions below check.
        form.nameInput.setText("Nguyễn Thị Lan Anh");
        frame();
        form.rootFrame.performClick();
        TestServer.waitFor(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        CustomerItem saved = (CustomerItem) shadowOf(info).getResultIntent().getSerializableExtra("CUSTOMER_ITEM");
        assertEquals("Anh", saved.getFirstName());
        // Read again from the server, so this shows the change was stored on the shop.
        assertEquals("Nguyễn Thị Lan", lan().getLastName());
    }

    @Test
    public void walletShowsTheCoinBalanceAndItsHistory() throws Exception {
        TestServer.start();
        // The wallet loads the balance for the signed-in user, so a user and the login flag are
        // saved first.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).commit();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletBalanceBinding screen = (WalletBalanceBinding) wallet.binding;
        // The balance shows "0" until the server replies, so the test waits for another value.
        TestServer.waitFor(() -> !"0".equals(screen.balanceText.getText().toString()));
        // The amount is shown with a grouping comma.
        assertEquals("30,000", screen.balanceText.getText().toString());
        screen.walletLinkText.performClick();
        frame();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        WalletHistoryActivity history = Robolectric.buildActivity(WalletHistoryActivity.class, next).setup().get();
        // Waits until the history rows have loaded from the server.
        TestServer.waitFor(() -> Screen.texts(history.binding.getRoot()).contains("Hoàn xu đơn hàng"));
        List<String> rows = Screen.texts(history.binding.getRoot());
        // Each row's amount is the text that follows its label in view order.
        assertEquals("-5,000", rows.get(rows.indexOf("Dùng xu cho đơn hàng") + 1));
    }
}
