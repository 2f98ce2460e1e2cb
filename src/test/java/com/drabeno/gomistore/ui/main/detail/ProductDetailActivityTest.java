/*
 * Tests the product page by loading a product from the test server through AccountGateway and
 * passing it to ProductDetailActivity as PRODUCT_ITEM. Child screens (variant picker, description)
 * are built from the intents the page starts, and the picker's result is handed back by calling
 * onActivityResult with request code 9007. assertNoDeadButton walks the view tree, and touch sends
 * a raw down and up pair. The cart is read back from Application.getPreferences and the favourite
 * state from the view model's enabledState.
 */
package com.drabeno.gomistore.ui.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.product.FavoriteActivity;
import com.drabeno.gomistore.ui.main.detail.description.DescriptionActivity;
import com.drabeno.gomistore.ui.main.detail.variant.VariantActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.databinding.FavoriteItemBindingImpl;
import app.databinding.WebPageBinding2;
import cart.CartItem;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.remote.AccountGateway;

/** The product page (variant choice, description, share), add to cart, favourite toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProductDetailActivityTest {

    /**
     * Starts the test server and waits until the title is on screen, so callers get a page that
     * already shows the product.
     */
    public static ProductDetailActivity open(String handle) throws Exception {
        TestServer.start();
        Product product = AccountGateway.getInstance().getAccount(handle).blockingGet().getProduct();
        Intent intent = new Intent().putExtra("PRODUCT_ITEM", product);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> Screen.texts(root).contains(product.getTitle()));
        return activity;
    }

    /** Every view shown as a button does something when tapped. */
    static void assertNoDeadButton(View view) {
        // A view passes if it is hidden, not clickable, or has a click listener; only a shown,
        // clickable view without a listener fails, and its toString becomes the message.
        assertTrue(view.toString(), !view.isShown() || !view.isClickable() || view.hasOnClickListeners());
        // The loop re-checks instanceof each time, so a plain View stops the recursion, and the
        // walk visits every descendant depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertNoDeadButton(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void variantChoiceDescriptionAndShare() throws Exception {
        ProductDetailActivity detail = open("ao-thun-cotton-basic");
        View root = detail.getWindow().getDecorView();
        assertNoDeadButton(root.findViewById(android.R.id.content));
        assertTrue(Screen.texts(root).contains("159,000₫"));
        // Tapping the current variant label opens VariantActivity; its intent is taken from the
        // shadow to build the picker.
        Screen.tap(root, "Trắng / M");
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(VariantActivity.class.getName(), pick.getComponent().getClassName());

        VariantActivity variants = Robolectric.buildActivity(VariantActivity.class, pick).setup().get();
        View picker = variants.getWindow().getDecorView();
        assertNoDeadButton(picker.findViewById(android.R.id.content));
        Screen.tap(picker, "Đen");
        Screen.tap(picker, "L");
        // Colour and then size are picked before confirming, so the result carries the combined
        // variant Đen / L.
        Screen.tap(picker, "Xác nhận");
        assertTrue(variants.isFinishing());
        Intent chosen = shadowOf(variants).getResultIntent();
        ProductVariant variant = (ProductVariant) chosen.getSerializableExtra("VARIANT_ITEM");
        assertEquals("Đen / L", variant.getTitle());
        // The picker's result is delivered by hand with request code 9007, because the two
        // activities are built separately and the result is not passed back on its own.
        detail.onActivityResult(9007, Activity.RESULT_OK, chosen);
        TestServer.waitFor(() -> Screen.texts(root).contains("Đen / L"));

        Screen.tap(root, "Xem thêm");
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), more.getComponent().getClassName());
        DescriptionActivity desc = Robolectric.buildActivity(DescriptionActivity.class, more).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The description arrives through loadDataWithBaseURL, so the test reads the HTML passed
        // to the web view, not a fetched page.
        String page = shadowOf(((WebPageBinding2) desc.binding).webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Áo thun 100% cotton, form suông, thấm hút mồ hôi."));
        shadowOf(detail).clickMenuItem(com.drabeno.gomistore.R.id.action_share);
        // Sharing starts a chooser, and the real share intent is its EXTRA_INTENT, which carries
        // the product link as text.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://shop.example/products/ao-thun-cotton-basic", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** After a rotation the page still follows the variant chosen. */
    @Test
    public void recreatedPageFollowsTheVariantChoice() throws Exception {
        TestServer.start();
        Product product = AccountGateway.getInstance().getAccount("ao-thun-cotton-basic").blockingGet().getProduct();
        // recreate() destroys the page and builds a new one, as a rotation does, so the result
        // below goes to the new instance.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("PRODUCT_ITEM", product)).setup().recreate().get();
        // The test depends on variant index 3 of this product being titled Đen / L.
        detail.onActivityResult(9007, Activity.RESULT_OK, new Intent().putExtra("VARIANT_ITEM", product.getVariants().get(3)));
        TestServer.waitFor(() -> Screen.texts(detail.getWindow().getDecorView()).contains("Đen / L"));
    }

    @Test
    public void addToCartPutsTheChosenLineInTheCartAndShowsTheDialog() throws Exception {
        ProductDetailActivity detail = open("sua-rua-mat-nghe");
        Screen.tap(detail.getWindow().getDecorView(), "Thêm vào giỏ hàng");
        // Index 0 is the new line only if the cart was empty before this add.
        CartItem line = Application.getPreferences().getCartItems().get(0);
        assertEquals("Sữa rửa mặt nghệ 100ml", line.product.getTitle());
        assertEquals(1, line.quantity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A product no longer sold shows that in place of the buy button.
        List<String> gone = Screen.texts(open("kinh-ram-gong-tron").getWindow().getDecorView());
        // open runs again here, building a second page for another product.
        assertTrue(gone.toString(), gone.contains("Ngừng kinh doanh") && !gone.contains("Thêm vào giỏ hàng"));
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        ProductDetailActivity detail = open("den-ngu-go");
        // The heart is found by scanning the children of the root's first child for a
        // FavoriteItemBindingImpl; the last match wins, and heart stays null if none is found.
        ViewGroup list = (ViewGroup) ((ViewGroup) detail.binding.getRoot()).getChildAt(0);
        View heart = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof FavoriteItemBindingImpl) {
                heart = ((FavoriteItemBindingImpl) DataBindingUtil.getBinding(list.getChildAt(i))).favoriteIcon;
            }
        }
        // touch sends a down and up pair instead of calling performClick, then idles the looper.
        touch(heart);
        TestServer.waitFor(() -> Boolean.TRUE.equals(detail.viewModel.enabledState.getValue()));
        // A new FavoriteActivity loads its list from the server, which shows the favourite was
        // saved, not only flipped in the view model.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View list2 = favorites.getWindow().getDecorView();
        TestServer.waitFor(() -> Screen.texts(list2).contains("Đèn ngủ gỗ để bàn"));
        assertTrue(Screen.texts(list2).contains("Còn hàng"));
        // A second touch on the same heart removes the favourite, and enabledState going back to
        // false confirms the toggle.
        touch(heart);
        TestServer.waitFor(() -> Boolean.FALSE.equals(detail.viewModel.enabledState.getValue()));
    }

    static void touch(View view) {
        // Both events share one down time, and the up comes 50 ms later at the same point (1,1)
        // inside the view, so the pair reads as a tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling one second runs any delayed work the tap posted before the caller checks state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
