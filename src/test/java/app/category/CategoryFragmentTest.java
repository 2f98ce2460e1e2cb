/*
 * Runs a Robolectric test on a tall screen that opens the categories tab of MainActivity against
 * TestServer. It waits for the first category's products to appear, then checks the mega
 * categories and a chip, and checks that tapping the chip starts the category screen.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The categories tab lists the mega categories, the first one's chips and products; a chip drills down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CategoryFragmentTest {

    @Test
    public void categoriesTabListsMegaCategoriesAndChipOpensCategory() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the navigation item is how a user switches tabs.
        main.findViewById(R.id.navigation_dashboard).performClick();
        View root = main.getWindow().getDecorView();
        // This product title appears only after the first mega category's chips and products have
        // loaded.
        TestServer.waitFor(() -> Screen.texts(root).contains("Quần jean slim fit"));

        List<String> screen = Screen.texts(root);
        assertEquals(main.categoriesFragment, main.currentFragment);
        assertTrue(screen.contains("Phụ kiện"));
        assertTrue(screen.contains("QUẦN & VÁY"));

        Screen.tap(root, "QUẦN & VÁY");
        // The tap starts the next screen without blocking, so the test waits until Robolectric
        // records a started activity.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The class is compared by its name string.
        assertEquals("com.drabeno.gomistore.ui.main.home.category.CategoryActivity", next.getComponent().getClassName());
    }
}
