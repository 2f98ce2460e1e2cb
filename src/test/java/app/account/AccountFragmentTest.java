/*
 * Robolectric tests of the account screen against TestServer, which each test starts before
 * building MainActivity. accountTab opens the tab, and tap finds a row by its text in the recycler
 * and clicks it. The guest test checks the sign-in row. The member test first stores a signed-in
 * user and a cart line, then checks the profile, the hotline, the product tiles and log out.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;
import com.drabeno.gomistore.ui.authen.LoginActivity;
import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.account.product.bought.BoughtActivity;
import com.drabeno.gomistore.ui.main.account.product.FavoriteActivity;
import com.drabeno.gomistore.ui.main.account.product.rentatix.RentaTixActivity;
import com.drabeno.gomistore.ui.main.account.product.watched.WatchedActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.auth.SocialUser;
import app.cart.CartAddSingle;
import app.databinding.ProgressListBinding;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.remote.ServiceLocator;

/** The account tab as guest and as member, its hotline row, and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    /** Starts MainActivity and selects its account tab in the bottom navigation. */
    public static AccountFragment accountTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The item selected is navigation_cart and the fragment returned is cartFragment; idling
        // the main looper runs the pending tab switch before the fragment is read.
        main.binding.navigation.setSelectedItemId(R.id.navigation_cart);
        shadowOf(Looper.getMainLooper()).idle();
        return main.cartFragment;
    }

    /** Scrolls the list to the row that shows the text and taps it once it is bound, as a person would. */
    public static void tap(View root, String text) throws Exception {
        // The root must be the view of a ProgressListBinding; its recycler is the list that gets
        // searched.
        RecyclerView list = ((ProgressListBinding) DataBindingUtil.getBinding(root)).recycler;
        // Starting from the top means a row above the current scroll position is still found.
        list.scrollToPosition(0);
        // A one-element array lets the lambda pass out the found row, because a captured local
        // variable cannot be reassigned.
        View[] row = new View[1];
        TestServer.waitFor(() -> {
            View view = Screen.find(root, text);
            if (view == null) {
                // When the text is not on screen, the list moves down half its height and the
                // check reports false, so the next pass sees new rows.
                list.scrollBy(0, list.getHeight() / 2);
                return false;
            }
            // The text view itself may not be clickable, so the loop climbs to the first ancestor
            // that has a click listener; reaching root counts as not found.
            while (view != root && !view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            row[0] = view;
            return view != root;
        });
        row[0].performClick();
    }

    @Test
    public void guestSeesTheSignInRowWhichOpensLogin() throws Exception {
        TestServer.start();
        AccountFragment account = accountTab();
        View tab = account.getView();
        TestServer.waitFor(() -> Screen.texts(tab).contains("Đăng nhập / Đăng ký"));
        assertFalse(Screen.texts(tab).contains("Đăng xuất"));
        tap(tab, "Đăng nhập / Đăng ký");
        // getNextStartedActivity takes the intent recorded by the tap, so the assertion sees the
        // activity this tap started.
        assertEquals(LoginActivity.class.getName(), shadowOf(account.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberSeesProfileDialsHotlineAndLogsOut() throws Exception {
        TestServer.start();
        // The user and the login flag are stored, with commit writing them synchronously, before
        // the tab is built, so the tab reads member state.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).commit();
        Product shirt = AccountGateway.getInstance().getAccountByName("2001").blockingGet().getProduct();
        // Product "2001" is fetched and added to the cart on the io scheduler, and blockingGet
        // waits until the line is saved.
        new CartAddSingle(ServiceLocator.getInstance().cartRepository, shirt).subscribeOn(Schedulers.io()).blockingGet();

        AccountFragment account = accountTab();
        View tab = account.getView();
        TestServer.waitFor(() -> Screen.texts(tab).contains("lan.nguyen@example.com"));
        // The message lists every text on screen if the full name is missing.
        assertTrue(Screen.texts(tab).toString(), Screen.texts(tab).contains("Nguyễn Thị Lan"));

        tap(tab, "1900 555 010");
        Intent dial = shadowOf(account.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline row dials the number exactly as shown, spaces included.
        assertEquals("tel:1900 555 010", dial.getDataString());

        // each product tile opens the list its label names
        Class<?>[] lists = {BoughtActivity.class, WatchedActivity.class, FavoriteActivity.class, RentaTixActivity.class};
        String[] labels = {"Đã mua", "Đã xem", "Yêu thích", "Mua sau"};
        // labels and lists are matched by index; each tap takes its own started intent, and the
        // label serves as the failure message.
        for (int i = 0; i < labels.length; i++) {
            tap(tab, labels[i]);
            assertEquals(labels[i], lists[i].getName(), shadowOf(account.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }

        TextView badge = ((MainActivity) account.getActivity()).binding.navigation.findViewById(R.id.notification_badge);
        // Waiting until the badge is shown means the later not-shown check proves that signing out
        // hid it.
        TestServer.waitFor(badge::isShown);
        tap(tab, "Đăng xuất");
        TestServer.waitFor(() -> Screen.texts(tab).contains("Đăng nhập / Đăng ký"));
        assertFalse("the signed-out member's unread badge is gone", badge.isShown());
        // With true as the default, this passes only when a false value is stored.
        assertFalse(Application.getPreferences().preferences.getBoolean("IS_LOGIN_SUCCESS", true));
        // Signing out must also clear the favourites database; the wait repeats the read until it
        // is empty.
        TestServer.waitFor(() -> FavoriteDatabase.getInstance().favoriteDao().getAllOrders().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }
}
