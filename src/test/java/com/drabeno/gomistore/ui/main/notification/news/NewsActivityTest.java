/*
 * Opens NewsActivity with a PromotionInfo and checks that the web view loads the promotion's page
 * and that the code is shown. tap imitates a link tap by calling the installed WebViewClient's
 * shouldOverrideUrlLoading with a hand-built request. Each link is then checked by the activity it
 * starts: a collection by id, a product with the product attached, and a search with the keyword.
 */
package com.drabeno.gomistore.ui.main.notification.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;
import com.drabeno.gomistore.ui.main.search.result.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import app.model2.PromotionInfo;
import app.product.model.Product;

/** The news page loads its web page under the promotion code; shop links in it open in the app. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Returns the client's answer, where true means the app took the link instead of letting the
     * web view load it.
     */
    private static boolean tap(WebView webView, String url) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The request describes a main-frame GET with a gesture and no redirect, as a user's tap
        // would.
        return client.shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void pageLoadsAndShopLinksOpenCollectionProductAndSearch() throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra("COUPON_ITEM", new PromotionInfo("GIAM50K", "https://shop.example/pages/giam-50k"));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        WebView webView = news.binding.webView;
        // The page URL comes straight from the PromotionInfo passed in the intent.
        assertEquals("https://shop.example/pages/giam-50k", shadowOf(webView).getLastLoadedUrl());
        assertTrue(Screen.texts(news.getWindow().getDecorView()).contains("GIAM50K"));

        assertTrue(tap(webView, "https://shop.example/collections/ban-chay"));
        // The collection and product links are resolved before the next screen starts, so the test
        // waits for a started intent; the search link below starts at once.
        TestServer.waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so the next link's check
        // cannot read this one.
        Intent collection = shadowOf(news).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), collection.getComponent().getClassName());
        // The collection handle in the link maps to id 1103 on the test server.
        assertEquals(1103L, collection.getLongExtra("COLLECTION_ID", 0));

        assertTrue(tap(webView, "https://shop.example/products/ao-thun-cotton-basic"));
        TestServer.waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The product is attached as a Serializable extra, which is fetched by the handle in the
        // link.
        assertEquals("Áo thun cotton basic", ((Product) detail.getSerializableExtra("PRODUCT_ITEM")).getTitle());

        assertTrue(tap(webView, "https://shop.example/search?q=váy"));
        Intent search = shadowOf(news).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The keyword is passed on unchanged, including the non-ASCII letter.
        assertEquals("váy", search.getStringExtra("KEYWORD"));
    }
}
