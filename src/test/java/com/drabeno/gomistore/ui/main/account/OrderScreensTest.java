/*
 * Robolectric tests that drive the order screens against the local TestServer, which each test
 * starts before its first gateway call. Screens load asynchronously, so every check first blocks
 * in TestServer.waitFor until a known text shows. It then reads the screen as the flat, ordered
 * list of texts that Screen.texts returns, so the asserted indexes depend on layout order. Order
 * ids come either from the seed customer's order list or from fresh guest orders posted through
 * MediaGateway. Building new orders keeps the seed customer's open order unchanged for the tests
 * that read it.
 */
package com.drabeno.gomistore.ui.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.order.OrderHistoryActivity;
import com.drabeno.gomistore.ui.main.account.order.cancel.OrderCancelActivity;
import com.drabeno.gomistore.ui.main.account.order.fulfillment.FulfillmentActivity;
import com.drabeno.gomistore.ui.main.account.order.payment.OrderPaymentActivity;
import com.drabeno.gomistore.ui.main.account.order.processing.OrderProcessingActivity;
import com.drabeno.gomistore.ui.main.account.order.success.OrderSuccessActivity;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.AccountFragment;
import app.account.AccountFragmentTest;
import app.auth.SocialUser;
import app.order.request.OrderRequest;
import app.remote.MediaGateway;
import app.remote.SearchGateway;
import cart.CartItem;

/** Order history, order detail, cancel an order, buy again. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    public void historyListsTheCustomersOrdersWithTheirStatus() throws Exception {
        // The server has to be up before the suggestions lookup below, which blocks on its reply.
        TestServer.start();
        // The seed customer is found by social id and handed over as the CUSTOMER_ITEM extra, the
        // same way the screens that open the history pass it.
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM",
                SearchGateway.getInstance().getSuggestions("108000000000000000001").blockingGet().getCustomers().get(0));
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        String cancelled = history.getString(R.string.order_history_cancel);
        // The cancelled label belongs to the second order, so waiting for it means both rows are
        // on screen before anything is read.
        TestServer.waitFor(() -> Screen.texts(history.getWindow().getDecorView()).contains(cancelled));
        List<String> screen = Screen.texts(history.getWindow().getDecorView());
        // Each row reads as status, title, item count with total, the two actions, then the next
        // row. The check starts at index 2, so the first two texts on screen are left out.
        assertEquals(Arrays.asList(history.getString(R.string.order_history_wait_confirm), "Kem chống nắng SPF50 và 1 sản phẩm khác",
                "2 sản phẩm: 508,000₫", "Xem chi tiết", "Mua lại", cancelled, "Túi tote canvas", "1 sản phẩm: 169,000₫"), screen.subList(2, 10));
    }

    /** Order history by status: each row of the account tab opens its list, which keeps only the orders of that status. */
    @Test
    public void statusRowsOpenListsOfTheirOrders() throws Exception {
        TestServer.start();
        // The social user and the login flag are written with commit, which writes synchronously,
        // so the account tab sees a signed-in user when it is built.
        Application.getPreferences().saveSocialUser(new SocialUser("google", "108000000000000000001", "Lan", "lan.nguyen@example.com", "t"));
        Application.getPreferences().preferences.edit().putBoolean("IS_LOGIN_SUCCESS", true).commit();
        AccountFragment account = AccountFragmentTest.accountTab();
        View tab = account.getView();
        // The email shows only once the tab has loaded the account, so the status rows are ready
        // to tap.
        TestServer.waitFor(() -> Screen.texts(tab).contains("lan.nguyen@example.com"));
        String open = "Kem chống nắng SPF50 và 1 sản phẩm khác", delivered = "Áo thun cotton basic và 1 sản phẩm khác", cancelled = "Túi tote canvas";
        // Each row holds a status label, the activity it must open, and the one title of the three
        // that its list alone may show. The entry is null where none of the three belongs.
        Object[][] rows = {{"Chờ thanh toán", OrderPaymentActivity.class, null}, {"Đang xử lý", OrderProcessingActivity.class, open},
                {"Đang vận chuyển", FulfillmentActivity.class, null}, {"Đã giao", OrderSuccessActivity.class, delivered},
                {"Đã hủy", OrderCancelActivity.class, cancelled}};
        for (Object[] row : rows) {
            AccountFragmentTest.tap(tab, (String) row[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start its own tap caused.
            Intent intent = shadowOf(account.getActivity()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            // The started intent is passed on unchanged, so the list receives whatever extras the
            // tab put on it.
            View list = Robolectric.buildActivity((Class<? extends Activity>) row[1], intent).setup().get().getWindow().getDecorView();
            // The end-of-list text marks a finished load, so the checks below do not run on a list
            // that is half filled.
            TestServer.waitFor(() -> Screen.texts(list).contains("Đã hiển thị hết"));
            assertFalse(row[0] + ": error view", Screen.texts(list).contains("Đã có lỗi xảy ra"));
            if (row[1] == FulfillmentActivity.class) {
                // The fulfillment list has no order of its own and must show its empty-state text.
                assertTrue(Screen.texts(list).contains("Không có dữ liệu"));
            }
            // Presence must equal "is this row's title". For the delivered row this gives
            // delivered true, while the open and cancelled titles must be absent.
            for (String title : new String[]{open, delivered, cancelled}) {
                assertEquals(row[0] + ": " + title, title.equals(row[2]), Screen.texts(list).contains(title));
            }
        }
    }

    /** Opens the detail the way the order lists do ("data" = order id) on a tall screen, so all rows lay out. */
    private OrderDetailActivity openDetail(long orderId) throws Exception {
        RuntimeEnvironment.setQualifiers("h1500dp");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("data", orderId)).setup().get();
        // Returns only when both a line title and the order-number header are on screen.
        TestServer.waitFor(() -> Screen.texts(detail.getWindow().getDecorView()).contains("Kem chống nắng SPF50")
                && Screen.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Mã đơn hàng: #")));
        return detail;
    }

    /**
     * Starts the server and returns the id of the first order in the seed customer's listing,
     * which the detail test below expects to be open.
     */
    private long openOrderId() {
        TestServer.start();
        return MediaGateway.getInstance().getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders().get(0).getId();
    }

    @Test
    public void detailShowsAddressShippingPaymentLinesAndTotal() throws Exception {
        // Texts sit at fixed positions: order number at 2, time at 3, status at 4, then address,
        // shipping, payment and the lines from 5 on.
        List<String> screen = Screen.texts(openDetail(openOrderId()).getWindow().getDecorView());
        assertEquals(Arrays.asList("Mã đơn hàng: #1003", "Chờ xác nhận"), Arrays.asList(screen.get(2), screen.get(4)));
        // The order time is checked by pattern, HH:mm, dd/MM/yyyy, and not by value.
        assertTrue(screen.get(3).matches("\\d\\d:\\d\\d, \\d\\d/\\d\\d/\\d{4}"));
        // Each line reads as title, variant, price, quantity. The two lines sum to 259,000 +
        // 249,000 = 508,000, and free shipping adds 0.
        assertEquals(Arrays.asList("Nguyễn Thị Lan", "0901234567", "12 Lý Tự Trọng, Phường Bến Nghé, Quận 1, Thành phố Hồ Chí Minh",
                "Miễn phí giao hàng", "0₫", "Thanh toán khi giao hàng (COD)", "Kem chống nắng SPF50", "50ml", "259,000₫", "x1",
                "Chảo chống dính", "24cm", "249,000₫", "x1", "508,000₫"), screen.subList(5, 20));
        // The last three texts are the total and the two actions, whatever number of rows comes
        // before them.
        assertEquals(Arrays.asList("508,000₫", "Mua lại", "Hủy đơn hàng"), screen.subList(screen.size() - 3, screen.size()));
    }

    /** Buy again puts each line back in the cart: two variants of one product, and a line's quantity of 2. */
    @Test
    public void buyAgainPutsTheOrdersLinesInTheCart() throws Exception {
        TestServer.start();
        // The order is posted as a guest order through an OrderRequest parsed from JSON, and only
        // its id is kept.
        long id = MediaGateway.getInstance().getMediaByRequest(new Gson().fromJson("{\"email\":\"guest@example.com\",\"line_items\":["
                + "{\"variant_id\":20101,\"quantity\":2},{\"variant_id\":20111,\"quantity\":1},{\"variant_id\":20112,\"quantity\":1}],"
                + "\"shipping_lines\":[{\"code\":\"standard\"}]}", OrderRequest.class)).blockingGet().getOrder().getId();
        OrderDetailActivity detail = openDetail(id);
        Screen.tap(detail.getWindow().getDecorView(), "Mua lại");
        // Buy again runs asynchronously, so the test waits for all three lines to land in the
        // cart.
        TestServer.waitFor(() -> Application.getCart().getItems().size() == 3);
        // A TreeMap sorts the entries by variant id, which keeps the toString below stable
        // whatever order the cart holds them in.
        Map<Long, Integer> quantities = new TreeMap<>();
        for (CartItem item : Application.getCart().getItems()) {
            quantities.put(item.variant.getId(), item.quantity);
        }
        assertEquals("{20101=2, 20111=1, 20112=1}", quantities.toString());
    }

    @Test
    public void cancelLeavesTheOrderCancelledOnTheServer() throws Exception {
        TestServer.start();
        // A fresh guest order, so the seed customer's open order stays open for the other tests.
        long id = MediaGateway.getInstance().getMediaByRequest(new Gson().fromJson("{\"email\":\"guest@example.com\","
                + "\"line_items\":[{\"variant_id\":20101,\"quantity\":1}],\"shipping_lines\":[{\"code\":\"standard\"}]}", OrderRequest.class)).blockingGet().getOrder().getId();
        OrderDetailActivity detail = openDetail(id);
        // Cancelling asks for confirmation first; the positive button of the latest dialog
        // confirms it.
        Screen.tap(detail.getWindow().getDecorView(), "Hủy đơn hàng");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test polls the server, not the screen, until the order's cancelled status reads
        // "cancelled".
        TestServer.waitFor(() -> "cancelled".equals(MediaGateway.getInstance().getMedia(id).blockingGet().getOrder().getCancelledStatus()));
    }
}
