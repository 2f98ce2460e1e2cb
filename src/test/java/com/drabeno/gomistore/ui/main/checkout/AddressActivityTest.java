/*
 * Robolectric tests for the checkout address step, plus toShipping, which later tests use to get
 * past it. A guest pressing the cart's order button is sent to the login screen. After a Google
 * sign-in the cart opens the address list, and that list starts the shipping step. The new-address
 * form checks name, phone and street one at a time, each failed save showing one message. Once the
 * fields pass, it returns the address as a result. Province and district come from wheel pickers
 * inside dialogs, and the district list loads from the server after a province is picked.
 */
package com.drabeno.gomistore.ui.main.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.authen.LoginActivity;
import com.drabeno.gomistore.ui.authen.LoginActivityTest;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivityTest;
import com.drabeno.gomistore.ui.widgets.wheel.LocationView;
import com.drabeno.gomistore.ui.main.checkout.address.AddNewAddressActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.api.model.CustomerItem;
import app.collections.SlotList;
import app.model.Address;
import app.remote.SearchGateway;

/** Checkout address step: the sign-in gate, the customer's address list and the new-address form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class AddressActivityTest {

    /**
     * Looks the seed customer up by email through the suggestions search and returns the first
     * match.
     */
    static CustomerItem customer() {
        return SearchGateway.getInstance().getSuggestions("lan.nguyen@example.com").blockingGet().getCustomers().get(0);
    }

    /** The address step toShipping last went through. */
    public static AddressActivity address;

    /** The cart's checkout after sign-in (the bus event sign-in posts), through the address step. */
    public static Intent toShipping(CartActivity cart) throws Exception {
        // The bus event is a SlotList carrying the customer in its data field.
        SlotList<CustomerItem> signedIn = new SlotList<>(0);
        signedIn.data = customer();
        EventBus.getDefault().post(signedIn);
        // Idling the main looper lets the cart's subscriber act on the event and start the address
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The address step is built from the intent the cart queued, so it gets the cart's extras.
        address = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        // peek leaves the intent queued, so the get below can still return it.
        TestServer.waitFor(() -> shadowOf(address).peekNextStartedActivity() != null);
        return shadowOf(address).getNextStartedActivity();
    }

    @Test
    public void guestSignsInThenFirstAddressLeadsToShipping() throws Exception {
        CartActivity cart = com.drabeno.gomistore.ui.main.cart.CartActivityTest.openCart(2001, 2);
        TextView order = com.drabeno.gomistore.ui.main.cart.CartActivityTest.find(cart.getWindow().getDecorView(), TextView.class, "Đặt hàng");
        ((android.view.View) order.getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A guest is sent to the login screen first.
        Intent login = shadowOf(cart).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivityTest.signInWithGoogle(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        // After sign-in the cart itself starts the address step.
        TestServer.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent toAddress = shadowOf(cart).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), toAddress.getComponent().getClassName());

        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, toAddress).setup().get();
        // When the customer has addresses, the step starts shipping once they load. The list is
        // read after that start.
        TestServer.waitFor(() -> shadowOf(address).peekNextStartedActivity() != null);
        List<String> screen = Screen.texts(address.getWindow().getDecorView());
        assertTrue(screen.contains("12 Lý Tự Trọng, Phường Bến Nghé, Quận 1, Thành phố Hồ Chí Minh"));
        assertTrue(screen.contains("88 Trần Duy Hưng, Quận Cầu Giấy, Thành phố Hà Nội"));
        assertEquals(ShippingActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());

        // Signed in now: the checkout button finds the customer by the sign-in's token and goes straight to the addresses.
        while (shadowOf(cart).getNextStartedActivity() != null) {
            // the Google sign-in screen's start is still queued
        }
        ((android.view.View) order.getParent()).performClick();
        TestServer.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals(AddressActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pick(String name) throws Exception {
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The wheel is looked up inside the dialog's own view tree.
        LocationView wheel = dialog.findViewById(R.id.wheel_view_wv);
        // laid out first: the scroll view clamps a scroll to the height its rows have
        TestServer.waitFor(() -> wheel.getItems().contains(name) && wheel.getChildAt(0).getHeight() > 0);
        // Scrolling by index × itemHeight puts that row on the wheel's selected spot. For example,
        // the third row needs 2 × itemHeight.
        wheel.scrollTo(0, wheel.getItems().indexOf(name) * wheel.itemHeight);
        // The positive button confirms the row under the selector, and the idle lets the form show
        // the choice.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tap(android.view.View view) {
        // Idling after the click runs whatever the click posted, so the next assertion sees the
        // result.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void newAddressFormChecksFieldsInOrderThenSaves() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM", customer());
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, intent).setup().get();
        android.view.View root = form.getWindow().getDecorView();
        List<EditText> fields = new java.util.ArrayList<>();
        // Touchable EditTexts are gathered in view order: name first, phone second, street last.
        for (android.view.View v : root.getTouchables()) {
            if (v instanceof EditText) fields.add((EditText) v);
        }
        TextView save = CartActivityTest.find(root, TextView.class, "Lưu địa chỉ");
        // An empty form fails on the name first.
        tap(save);
        assertTrue(Screen.texts(root).contains("Vui lòng nhập họ tên"));
        fields.get(0).setText("Nguyễn Mai");
        // A phone number of "12345" is rejected once the name is filled.
        fields.get(1).setText("12345");
        tap(save);
        assertTrue(Screen.texts(root).contains("Số điện thoại không hợp lệ"));
        fields.get(1).setText("0912345678");
        tap(save);
        // The wheels start on the first province and its first district, so the street is checked next.
        assertTrue(Screen.texts(root).contains("Vui lòng nhập địa chỉ nhận hàng"));
        tap(CartActivityTest.find(root, TextView.class, "Chọn tỉnh/thành phố"));
        pick("Hà Nội");
        // the new province's districts come from the server: its first one shows before the district picker opens
        TestServer.waitFor(() -> Screen.texts(root).contains("Quận Ba Đình"));
        tap(CartActivityTest.find(root, TextView.class, "Chọn quận/huyện"));
        pick("Quận Đống Đa");
        fields.get(fields.size() - 1).setText("5 Chùa Bộc");
        tap(save);
        // The form finishes only when every check passes and the address is saved.
        TestServer.waitFor(form::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The saved Address comes back in the result intent under ADDRESS_ITEM.
        Address saved = (Address) shadowOf(form).getResultIntent().getSerializableExtra("ADDRESS_ITEM");
        assertEquals("HI", saved.getProvinceCode());
        assertEquals("5 Chùa Bộc", saved.getAddress1());
    }
}
