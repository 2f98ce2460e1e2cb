package com.drabeno.gomistore.ui.main.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.order.OrderHistoryActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.remote.SearchGateway;

/** J23 order history of the signed-in customer: its orders with their status labels. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    public void historyListsTheCustomersOrdersWithTheirStatus() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM",
                SearchGateway.getInstance().getSuggestions("108000000000000000001").blockingGet().getCustomers().get(0));
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        String cancelled = history.getString(R.string.order_history_cancel);
        TestServer.waitFor(() -> Screen.texts(history.getWindow().getDecorView()).contains(cancelled));
        List<String> screen = Screen.texts(history.getWindow().getDecorView());
        assertEquals(Arrays.asList(history.getString(R.string.order_history_wait_confirm), "Kem chống nắng SPF50 và 1 sản phẩm khác",
                "2 sản phẩm: 508,000₫", cancelled, "Túi tote canvas", "1 sản phẩm: 169,000₫"), screen.subList(2, 8));
    }
}
