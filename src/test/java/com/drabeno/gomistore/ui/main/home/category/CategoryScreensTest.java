/*
 * Opens three category screens with CollectionItem extras and checks each against texts from the
 * test server. item builds an extra from a collection id, a title and an id. show builds the
 * activity, waits for an expected text and returns the screen's texts. The CateActivity test also
 * rebuilds the screen with recreate and counts its fragments.
 */
package com.drabeno.gomistore.ui.main.home.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.categories.activity.CateActivity;
import com.drabeno.gomistore.ui.main.home.megacategory.MegaCategoryActivity;
import com.drabeno.gomistore.ui.main.home.subcategory.SubCategoryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.shop.model.CollectionItem;

/** The mega category, the category tree (CateActivity) and a sub category show their categories and products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CategoryScreensTest {

    /**
     * setId sets a separate id from the collection id passed to the constructor; the screens
     * receive both.
     */
    private static CollectionItem item(long collectionId, String title, int id) {
        CollectionItem item = new CollectionItem(collectionId, title);
        item.setId(id);
        return item;
    }

    private static List<String> show(Class<? extends Activity> type, Intent intent, String expected) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        try {
            // The match runs on the list's string form, so expected may be part of a single text
            // rather than a whole entry.
            TestServer.waitFor(() -> Screen.texts(root).toString().contains(expected));
        } catch (AssertionError e) {
            // On a timeout the error is replaced by one carrying the screen's texts, so the
            // failure shows what did render; the first message is dropped.
            throw new AssertionError(Screen.texts(root).toString());
        }
        return Screen.texts(root);
    }

    @Test
    public void megaCategoryShowsItsCategories() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MegaCategoryActivity.class);
        intent.putExtra("MEGA_CATEGORY_ITEM", item(1001L, "Thời trang", 1));
        // The test waits on one category title, then asserts another title and a product, so both
        // categories and products must have loaded.
        List<String> screen = show(MegaCategoryActivity.class, intent, "QUẦN & VÁY");
        assertTrue(screen.toString(), screen.contains("ÁO") && screen.contains("Váy liền hoa nhí"));
    }

    @Test
    public void subCategoryShowsItsProducts() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class);
        intent.putExtra("MEGA_CATEGORY_ITEM", item(1001L, "Thời trang", 1));
        intent.putExtra("CATEGORY_ITEM", item(1002L, "Áo", 11));
        intent.putExtra("SUB_CATEGORY_ITEM", item(1202L, "Sơ mi", 112));
        List<String> screen = show(SubCategoryActivity.class, intent, "Áo sơ mi linen tay dài");
        // Áo polo nam shows on the Áo category screen in CategoryActivityTest, so its absence here
        // checks that the list is narrowed to Sơ mi.
        assertTrue(screen.toString(), !screen.contains("Áo polo nam"));
    }

    @Test
    public void cateActivityShowsTheCategoryTree() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateActivity.class);
        intent.putExtra("CATEGORY_ITEM", item(1004L, "Mỹ phẩm", 2));
        List<String> screen = show(CateActivity.class, intent, "CHĂM SÓC DA");
        assertTrue(screen.toString(), screen.contains("TRANG ĐIỂM") && screen.contains("Son kem lì"));
        // After a rotation the tree is there once.
        CateActivity turned = Robolectric.buildActivity(CateActivity.class, intent).setup().recreate().get();
        // Idling runs the fragment transactions queued by the recreated activity before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment must remain; if recreation added a second tree, the count would be
        // 2.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
    }
}
