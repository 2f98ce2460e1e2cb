/*
 * Robolectric tests for the cart screen, plus static helpers that the checkout tests reuse:
 * product lookup, opening a cart with one line, signing in, reading texts and finding views. Lines
 * go straight into Application.getCart() before CartActivity is built, and the activity then
 * refreshes them from the server. Price checks use worked totals: product 2001 comes back at
 * 159,000, so two of it make 318,000. Promo codes, coins and the free-shipping coupon each change
 * that total or the shipping state held in the view model.
 */
package com.drabeno.gomistore.ui.main.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.auth.SocialUser;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.remote.AccountGateway;
import cart.CartItem;

/** The cart as the add-to-cart job leaves it: lines, promo codes, coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CartActivityTest {

    public static Product product(long id) {
        // Fetches the product through AccountGateway.removeAccount with the id as text and returns
        // the first product of the reply.
        return AccountGateway.getInstance().removeAccount(String.valueOf(id)).blockingGet().getProducts().get(0);
    }

    /**
     * Starts the server, puts quantity of the product's first variant in the cart, and returns the
     * cart once that product's title shows.
     */
    public static CartActivity openCart(long productId, int quantity) throws Exception {
        TestServer.start();
        Product product = product(productId);
        Application.getCart().add(new CartItem(product, product.getVariants().get(0), quantity));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TestServer.waitFor(() -> screen(cart).contains(product.getTitle()));
        return cart;
    }

    /** Lan signed in (30,000 coins on the server), as the sign-in job leaves her. */
    public static void signIn() {
        // Saves the social user the coin and order checks rely on. The login flag is written with
        // apply.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001",
                "Lan Nguyễn Thị", "lan.nguyen@example.com", "token"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).apply();
    }

    public static List<String> screen(android.app.Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    /**
     * Searches depth-first, parent before children, and returns the first view of the type. A null
     * text matches any view of that type. A non-null text casts the view to TextView, so the type
     * must be a TextView kind in that case. Returns null when nothing matches.
     */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(String.valueOf(((TextView) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cartRefreshesLinesAndChangesQuantity() throws Exception {
        TestServer.start();
        Product shirt = product(2001);
        ProductVariant stale = shirt.getVariants().get(0);
        // A price of 1000 stands for a stale price. The refresh must replace it, so the wait below
        // sees 2 × 159,000 = 318,000.
        stale.setPrice(1000);
        Application.getCart().add(new CartItem(shirt, stale, 2));
        Product gone = product(2002);
        // Variant id 999999 matches nothing on the server, so the refresh drops this line. The
        // header then counts one line.
        gone.getVariants().get(0).setId(999999);
        Application.getCart().add(new CartItem(gone, gone.getVariants().get(0), 1));

        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TestServer.waitFor(() -> screen(cart).contains("318,000₫"));
        assertTrue(screen(cart).contains("Giỏ hàng (1)"));
        assertTrue(!screen(cart).contains(gone.getTitle()));
        // The refresh's progress view hides once the lines are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, cart.findViewById(R.id.inc_layout_progressing_transparent).getVisibility());

        // The first "+" found belongs to the only remaining line: 2 → 3, which gives 3 × 159,000 =
        // 477,000.
        find(cart.getWindow().getDecorView(), TextView.class, "+").performClick();
        TestServer.waitFor(() -> screen(cart).contains("477,000₫"));
        assertEquals(3, Application.getCart().getItems().get(0).quantity);
        // The shirt's row, reused for a line with no compare price, shows none.
        app.databinding.CartItemBinding2 row = androidx.databinding.DataBindingUtil.findBinding(find(cart.getWindow().getDecorView(), TextView.class, "199,000₫"));
        row.setModel(new CartItem(product(2002), product(2002).getVariants().get(0), 1));
        row.executePendingBindings();
        assertEquals("", row.stockText.getText().toString());
    }

    @Test
    public void freeShipCouponDroppedBelowItsThreshold() throws Exception {
        CartActivity cart = openCart(2008, 2);
        View root = cart.getWindow().getDecorView();
        // The coupon's Apply button is found inside the parent of the FREESHIP label, so the match
        // stays on that coupon.
        ViewGroup chip = (ViewGroup) find(root, TextView.class, "FREESHIP").getParent();
        find(chip, TextView.class, "Áp dụng").performClick();
        // Once the coupon is accepted, the view model's shipping value is no longer null.
        TestServer.waitFor(() -> cart.viewModel.shippingLiveData.getValue() != null);
        // Lowering the quantity from 2 to 1 takes the cart under the coupon's threshold. The
        // coupon is then removed, shipping goes back to null, and a dialog explains why.
        find(root, TextView.class, "-").performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(null, cart.viewModel.shippingLiveData.getValue());
        assertEquals("Đơn hàng chưa đủ điều kiện miễn phí vận chuyển",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void typedPromoCodeIsCheckedThenLowersTheTotal() throws Exception {
        CartActivity cart = openCart(2001, 2);
        View root = cart.getWindow().getDecorView();
        // The promo-code field is the first EditText in the window.
        EditText code = find(root, EditText.class, null);
        code.setText("TET2025");
        ((View) find(root, TextView.class, "Bạn có mã giảm giá? Nhập mã ngay").getParent().getParent()).performClick();
        // A rejected code shows a toast and leaves the total as it is.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mã giảm giá đã hết hạn", ShadowToast.getTextOfLatestToast());
        code.setText("GIAM50K");
        ((View) find(root, TextView.class, "Bạn có mã giảm giá? Nhập mã ngay").getParent().getParent()).performClick();
        // The accepted code takes the total from 318,000 to 268,000, and its name shows on the
        // summary.
        TestServer.waitFor(() -> screen(cart).contains("268,000₫"));
        assertTrue(screen(cart).contains("Mã giảm giá: GIAM50K"));
    }

    @Test
    public void coinsOfTheSignedInUserLowerTheTotal() throws Exception {
        signIn();
        CartActivity cart = openCart(2001, 2);
        // The coin row appears only after the signed-in user's balance is loaded, 30000 here.
        TestServer.waitFor(() -> screen(cart).contains("Dùng 30000 xu"));
        find(cart.getWindow().getDecorView(), Switch.class, null).performClick();
        // Turning coins on gives 318,000 − 30,000 = 288,000.
        TestServer.waitFor(() -> screen(cart).contains("288,000₫"));
        assertEquals(Boolean.TRUE, cart.viewModel.checkedAll.getValue());
    }
}
