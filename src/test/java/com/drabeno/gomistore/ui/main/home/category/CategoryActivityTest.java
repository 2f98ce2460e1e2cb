/*
 * Opens CategoryActivity with a mega category and a category passed as CollectionItem extras,
 * waits for products from the test server, then checks that the screen shows no error or empty
 * message, shows the products, and shows a sub-category chip.
 */
package com.drabeno.gomistore.ui.main.home.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.shop.model.CollectionItem;

/** A category (Áo, of the mega category Thời trang) shows its sub-category chips and its products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CategoryActivityTest {

    @Test
    public void showsSubCategoryChipsAndProducts() throws Exception {
        TestServer.start();
        CollectionItem mega = new CollectionItem(1001L, "Thời trang");
        // Each item takes a collection id in its constructor and a separate id through setId; the
        // screen receives both.
        mega.setId(1);
        CollectionItem category = new CollectionItem(1002L, "Áo");
        category.setId(11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class);
        intent.putExtra("MEGA_CATEGORY_ITEM", mega);
        intent.putExtra("CATEGORY_ITEM", category);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The test waits for one product, then idles a second so that later loads have settled
        // before the texts are read.
        TestServer.waitFor(() -> Screen.texts(root).contains("Áo polo nam"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> screen = Screen.texts(root);
        // The error and empty texts must be absent, so a partial failure cannot pass just because
        // some products appeared.
        assertFalse(screen.toString(), screen.contains("Đã có lỗi xảy ra") || screen.contains("Không có dữ liệu"));
        assertTrue(screen.toString(), screen.contains("Áo thun cotton basic"));
        // The sub-category chip shows its title in capitals.
        assertTrue(screen.toString(), screen.contains("SƠ MI"));
    }
}
