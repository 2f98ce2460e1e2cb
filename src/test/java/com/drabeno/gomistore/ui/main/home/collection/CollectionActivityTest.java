/*
 * Starts CollectionActivity with only a COLLECTION_ID extra and checks what the screen shows from
 * the test server: the title and products for one collection, and the empty-state text for a
 * collection that has no products.
 */
package com.drabeno.gomistore.ui.main.home.collection;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A collection opened from home shows its title and its products; one without products shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CollectionActivityTest {

    @Test
    public void showsTheCollectionsProducts() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class);
        intent.putExtra("COLLECTION_ID", 1101L);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The test waits for one product, then reads the title and another product from a single
        // snapshot of the texts.
        TestServer.waitFor(() -> Screen.texts(root).contains("Áo thun cotton basic"));

        List<String> screen = Screen.texts(root);
        // The intent carries only the id, so the title on screen has to come from the loaded
        // collection.
        assertTrue(screen.toString(), screen.contains("Hàng mới về"));
        assertTrue(screen.toString(), screen.contains("Túi tote canvas"));
    }

    @Test
    public void collectionWithoutProductsShowsTheEmptyState() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class);
        // Collection 1999 takes the path where the load returns no products.
        intent.putExtra("COLLECTION_ID", 1999L); // the seed has no products in collection 1999
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // This wait is the only check: the test passes once the empty-state text appears.
        TestServer.waitFor(() -> Screen.texts(root).contains("Không có dữ liệu"));
    }
}
