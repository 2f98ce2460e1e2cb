/*
 * Robolectric tests of the search box and the result list, each run against TestServer, which each
 * test starts before building its activity. Shown text is read through Screen.texts on the
 * window's decor view, and anything loaded in the background is awaited with TestServer.waitFor
 * before it is asserted. The first test types a query, checks the suggestions, fires the
 * keyboard's search action and inspects the started intent and the saved history. The second feeds
 * saveToHistory directly to check how the history is trimmed. The third scrolls the result list
 * until paging stops.
 */
package com.drabeno.gomistore.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.search.result.SearchResultActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ContentStateBinding;
import app.product.ProductListPresenter;
import app.product.model.Product;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search box (suggestions, history) and the result list it opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Walks the view tree depth first and returns the first EditText found in child order, or null
     * when there is none; the test takes that one as the search box, so any EditText placed
     * earlier in the layout would be picked instead.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typingSuggestsProductsAndSearchSavesHistoryAndOpensResults() throws Exception {
        TestServer.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        EditText box = editText(root);
        // The one-letter text is replaced at once, and the checks below look for suggestions that
        // fit the full text "sữa rửa".
        box.setText("s");
        box.setText("sữa rửa");
        // Suggestions come back from the server asynchronously, so the test waits for one title
        // before reading the rest of the screen.
        TestServer.waitFor(() -> Screen.texts(root).contains("Sữa rửa mặt nghệ 100ml"));
        assertTrue(Screen.texts(root).contains("Sữa rửa mặt trà xanh 150ml"));
        assertFalse(Screen.texts(root).contains("Áo polo nam"));

        // Fires the keyboard's search key; Robolectric records the started intent, and
        // getNextStartedActivity gives null if nothing was started, which would fail on the next
        // line.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sữa rửa", next.getStringExtra("KEYWORD"));
        // The history holds exactly one entry, the query exactly as it was typed.
        assertEquals(Arrays.asList("sữa rửa"), Application.getPreferences().getSearchHistory());
    }

    @Test
    public void historyKeepsFiveNewestWithARepeatMovedToTheFront() {
        TestServer.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Trace: after a1 to a6 the five newest are a6, a5, a4, a3, a2 and a1 has been dropped;
        // the repeated a3 then moves to the front, giving a3, a6, a5, a4, a2.
        for (String q : new String[] {"a1", "a2", "a3", "a4", "a5", "a6", "a3"}) {
            activity.viewModel.saveToHistory(q);
        }
        List<String> history = Application.getPreferences().getSearchHistory();
        assertEquals(Arrays.asList("a3", "a6", "a5", "a4", "a2"), history);
    }

    @Test
    public void resultsPageOnScrollUntilTheLastPage() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("KEYWORD", "shop");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ProductListPresenter list = activity.viewModel;
        TestServer.waitFor(() -> Screen.texts(root).contains("Áo thun cotton basic"));
        // The first page fills the adapter with 20 rows.
        assertEquals(20, list.adapter.items.size());

        RecyclerView recycler = ((ContentStateBinding) activity.binding).recyclerView;
        // The scroll distance goes far past the list's end, so the list reaches its last row and
        // asks for the next page.
        recycler.scrollBy(0, 100000);
        // Paging ends once the presenter marks the list finished; pageNumber then shows how many
        // pages were read.
        TestServer.waitFor(() -> list.finished);
        assertEquals(2, list.pageNumber);
        // 21 products match; the unpublished one is left out, and the end row follows the last page.
        assertEquals(21, list.adapter.items.size());
        // Index 20 is the last row, the one after the products, and its view type is compared by
        // value.
        assertEquals(4, list.adapter.items.get(20).getType());
        // No row may carry the title of the product that is left out.
        for (Product p : list.adapter.items) {
            assertFalse("Kính râm gọng tròn".equals(p.getTitle()));
        }
    }
}
