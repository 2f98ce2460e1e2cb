/*
 * Robolectric tests of MainActivity's start-up: links opened both at launch and as new intents,
 * the tab fragments after a recreate, and the in-app update check. opened is also used by other
 * tests; it waits for the next started activity, because routing a link needs a server lookup
 * before anything starts. OfferedUpdate replaces the update manager factory only in the test that
 * installs it via @Config.
 */
package com.drabeno.gomistore.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;
import com.drabeno.gomistore.ui.main.search.result.SearchResultActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import analytics.Analytics;
import app.product.model.Product;

/** Deep links into MainActivity (at start and as a new intent); the in-app update check at start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static Intent opened(MainActivity main) throws Exception {
        // Waits instead of reading at once, since the started activity appears only after the
        // lookup's reply.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void deepLinksOpenCollectionProductAndSearch() throws Exception {
        TestServer.start();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, link("https://shop.example/collections/ban-chay")).setup();
        MainActivity main = controller.get();
        Intent collection = opened(main);
        assertEquals(CollectionActivity.class.getName(), collection.getComponent().getClassName());
        // The handle in the link is resolved on the server to the id asserted here.
        assertEquals(1103L, collection.getLongExtra("COLLECTION_ID", 0));

        // A link arriving as a new intent is routed like one given at launch.
        controller.newIntent(link("https://shop.example/products/ao-thun-cotton-basic"));
        Intent detail = opened(main);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Áo thun cotton basic", ((Product) detail.getSerializableExtra("PRODUCT_ITEM")).getTitle());

        controller.newIntent(link("https://shop.example/search?q=sơ mi"));
        Intent search = opened(main);
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The query, with its space and accented letters, reaches the search screen unchanged.
        assertEquals("sơ mi", search.getStringExtra("KEYWORD"));
    }

    /** After a rotation the tabs are not stacked twice: one copy of each, only home shown. */
    @Test
    public void recreatedMainHoldsEachTabOnce() throws Exception {
        TestServer.start();
        // recreate() destroys and rebuilds the activity as a rotation would, restoring its saved
        // fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Four fragments in total, so the restored tabs were not joined by new copies.
        assertEquals(4, main.fragmentManager.getFragments().size());
        assertTrue(main.homeFragment.isVisible() && main.categoriesFragment.isHidden());
    }

    /** A collection link whose handle names no smart collection falls back to the custom collections. */
    @Test
    public void customCollectionLinkFallsBackToCustomCollections() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("https://shop.example/collections/my-pham")).setup().get();
        // The handle matches no smart collection, so the id asserted comes from the custom
        // collections.
        assertEquals(1004L, opened(main).getLongExtra("COLLECTION_ID", 0));
    }

    /** Play's update manager as the library's fake, offering an update, in place of the one that needs the Play Store. */
    @Implements(AppUpdateManagerFactory.class)
    public static class OfferedUpdate {
        /**
         * Static so the test can inspect the exact manager the activity received.
         */
        static FakeAppUpdateManager play;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            play = new FakeAppUpdateManager(context);
            // The fake reports an available update with this version code, which is enough for the
            // activity to start a flow.
            play.setUpdateAvailable(2);
            return play;
        }
    }

    @Test
    @Config(shadows = OfferedUpdate.class)
    public void anOfferedUpdateStartsTheImmediateFlowAtStart() throws Exception {
        TestServer.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The immediate flow is the one the activity starts when an update is offered.
        assertTrue(OfferedUpdate.play.isImmediateFlowVisible());
    }

    @Test
    public void startWithoutPlayStoreGoesOn() throws Exception {
        TestServer.start();
        // The count is taken first so only records written during this start are searched.
        int before = Analytics.instance.getRecords().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the shadow, no update flow opens, nothing is started and the activity keeps
        // running on its home tab.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(main.homeFragment, main.currentFragment);
        // Analytics: the start is logged as the home-viewed goal.
        assertTrue(Analytics.instance.getRecords().subList(before, Analytics.instance.getRecords().size()).stream()
                .anyMatch(r -> r.payload.toJson().toString().contains("jalvato.ecommerce.home.viewed")));
    }
}
