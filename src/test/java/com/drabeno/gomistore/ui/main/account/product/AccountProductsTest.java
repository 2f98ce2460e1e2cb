/*
 * Robolectric tests for the account tab's product lists, each run against the TestServer on a tall
 * screen set by the class Config. Local stores are filled or cleared on the RxJava io scheduler
 * with blocking calls, so the data is in place before an activity is built. Each list loads
 * asynchronously, and every check waits for a known title first.
 */
package com.drabeno.gomistore.ui.main.account.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.product.bought.BoughtActivity;
import com.drabeno.gomistore.ui.main.account.product.rentatix.RentaTixActivity;
import com.drabeno.gomistore.ui.main.account.product.watched.WatchedActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.SocialUser;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.remote.ServiceLocator;
import cart.CartItem;
import data.AddToCart;
import com.drabeno.gomistore.data.source.local.watched.WatchedDatabase;
import io.reactivex.schedulers.Schedulers;

/** The account tab's product lists: recently viewed, buy later, bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AccountProductsTest {

    /**
     * Returns the ordered visible texts of the activity's whole window.
     */
    static List<String> screen(android.app.Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void watchedListsTheTwentyNewestViewedProducts() throws Exception {
        TestServer.start();
        // The watched store is emptied first so that the empty state and the count of 20 do not
        // depend on earlier tests.
        io.reactivex.Completable.fromAction(() -> WatchedDatabase.getInstance().productDao().clear()).subscribeOn(Schedulers.io()).blockingAwait();
        WatchedActivity none = Robolectric.buildActivity(WatchedActivity.class).setup().get();
        // With nothing stored, the list shows its empty-state text.
        TestServer.waitFor(() -> screen(none).contains("Không có dữ liệu"));
        // The shop listing plus one product fetched by handle give the products to record. The
        // product fetched by handle is appended last, so it gets the latest time.
        List<Product> all = new ArrayList<>(AccountGateway.getInstance().getAccountByKind(1, "shop").blockingGet().getProducts());
        all.add(AccountGateway.getInstance().getAccount("kinh-ram-gong-tron").blockingGet().getProduct());
        // 21 products viewed as the product page records them, oldest first; only the 20 newest stay.
        for (int i = 0; i < all.size(); i++) {
            // Times run 1000, 1001, … by index, so a higher index means more recently viewed.
            all.get(i).setDateTime(1000L + i);
            // AddToCart through the locator's delegate records each product in the watched store.
            new AddToCart(ServiceLocator.getInstance().delegate, all.get(i)).subscribeOn(Schedulers.io()).blockingGet();
        }
        WatchedActivity watched = Robolectric.buildActivity(WatchedActivity.class).setup().get();
        String newestShown = all.get(19).getTitle();
        TestServer.waitFor(() -> screen(watched).contains(newestShown));
        // The store returns newest first. The product at index 20 comes first and index 1 comes
        // last, while index 0, the oldest, is dropped.
        List<Product> kept = WatchedDatabase.getInstance().productDao().observeItems().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(20, kept.size());
        assertEquals("Kính râm gọng tròn", kept.get(0).getTitle());
        assertEquals(all.get(1).getTitle(), kept.get(19).getTitle());
    }

    @Test
    public void buyLaterListsTheLineAndMovesItBackToTheCart() throws Exception {
        TestServer.start();
        Product product = AccountGateway.getInstance().getAccount("binh-giu-nhiet-500ml").blockingGet().getProduct();
        Product other = AccountGateway.getInstance().getAccount("tui-tote-canvas").blockingGet().getProduct();
        io.reactivex.Completable.fromAction(() -> {
            // One buy-later line holds quantity 2 and the other quantity 1. Both go in off the
            // main thread in a single blocking Completable.
            ServiceLocator.getInstance().delegate.addBuyLater(new CartItem(product, product.getVariants().get(0), 2));
            ServiceLocator.getInstance().delegate.addBuyLater(new CartItem(other, other.getVariants().get(0), 1));
        }).subscribeOn(Schedulers.io()).blockingAwait();
        RentaTixActivity later = Robolectric.buildActivity(RentaTixActivity.class).setup().get();
        TestServer.waitFor(() -> screen(later).contains("Túi tote canvas"));
        assertTrue(screen(later).contains("189,000₫"));
        // Moving a line back to the cart takes it off the buy-later list, which is what the wait
        // below detects.
        Screen.tap(later.getWindow().getDecorView(), "Thêm vào giỏ hàng");
        TestServer.waitFor(() -> !screen(later).contains("Bình giữ nhiệt 500ml"));
        CartItem inCart = Application.getPreferences().getCartItems().get(0);
        assertEquals("Bình giữ nhiệt 500ml", inCart.product.getTitle());
        // The cart line has quantity 1 although the buy-later line was stored with 2.
        assertEquals(1, inCart.quantity);
        assertTrue(screen(later).contains("Túi tote canvas"));
    }

    @Test
    public void boughtListsTheProductsOfCompletedOrders() throws Exception {
        TestServer.start();
        // Only the social user is saved here; the login flag is not set.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        BoughtActivity bought = Robolectric.buildActivity(BoughtActivity.class).setup().get();
        // The bought list shows products from the customer's completed orders, so two different
        // products from them are expected.
        TestServer.waitFor(() -> screen(bought).contains("Áo thun cotton basic"));
        assertTrue(screen(bought).contains("Sữa rửa mặt trà xanh 150ml"));
    }
}
