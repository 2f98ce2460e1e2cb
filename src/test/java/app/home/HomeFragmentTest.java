package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.categories.activity.CateActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.product.model.Product;

/** The home feed loads its sections, its product rows open the product's detail screen and its tiles their category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class HomeFragmentTest {

    @Test
    public void tapOnProductRowOpensItsDetail() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestServer.waitFor(() -> Screen.texts(root).contains("Áo polo nam"));
        // Once every section is in, the page's progress view hides and no section shows its empty or error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, main.homeFragment.getView().findViewById(R.id.inc_layout_progressing).getVisibility());
        assertFalse(Screen.texts(root).toString(), Screen.texts(root).contains("Không có dữ liệu") || Screen.texts(root).contains("Đã có lỗi xảy ra"));

        Screen.tap(root, "Áo polo nam");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        Product product = (Product) next.getSerializableExtra("PRODUCT_ITEM");
        assertEquals(2003L, (long) product.getId());
        assertEquals("Áo polo nam", product.getTitle());

        // A tile under the banner slider opens its own mega category in the category tree.
        Screen.tap(root, "Nhà cửa & đời sống");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        CateActivity cate = Robolectric.buildActivity(CateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> Screen.texts(cate.getWindow().getDecorView()).contains("NHÀ BẾP"));
    }
}
