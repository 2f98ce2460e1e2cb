/*
 * Robolectric tests of the saved-address screens for the seed customer, all against the test
 * server. pickMenuItem opens a row's popup menu and picks an item by position; the list tests use
 * it to edit, set the default and delete, then read the customer again through lan() to see the
 * change on the shop. The new-address form is checked for its phone rule before a valid save.
 */
package com.drabeno.gomistore.ui.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.account.address.AccountAddressActivity;
import com.drabeno.gomistore.ui.main.account.address.add.AddAddressActivity;
import com.drabeno.gomistore.ui.main.account.address.update.UpdateAddressActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.api.model.CustomerItem;
import app.databinding.ActivityUpdateAddressBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressItemBinding;
import app.databinding.ItemBaseBinding2;
import app.model.Address;
import app.remote.ItemSourceGateway;
import app.remote.SearchGateway;

/** The signed-in customer's saved addresses: list, row menu (edit, default, delete) and the new-address form. */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    private static CustomerItem lan() {
        return SearchGateway.getInstance().getSuggestions("108000000000000000001").blockingGet().getCustomers().get(0);
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Clicks the row's menu view, lets a frame draw so the popup exists, then clicks the item at
     * the given position in the latest popup's list; the index serves as both position and id.
     */
    private static void pickMenuItem(Activity screen, View row, int index) {
        ((AddressItemBinding) DataBindingUtil.getBinding(row)).mboundView5.performClick();
        frame();
        ListView menu = (ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(index), index, index);
    }

    @Test
    public void addressListShowsTheAddressesAndItsRowMenuEditsAndSetsTheDefault() throws Exception {
        TestServer.start();
        CustomerItem before = lan();
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM", before);
        AccountAddressActivity list = Robolectric.buildActivity(AccountAddressActivity.class, intent).setup().get();
        ItemBaseBinding2 screen = (ItemBaseBinding2) list.binding;
        // Waits for the address of a later row, so the whole list has arrived before rows are
        // used.
        TestServer.waitFor(() -> Screen.texts(screen.getRoot()).toString().contains("88 Trần Duy Hưng"));
        frame();
        String shown = Screen.texts(screen.getRoot()).toString();
        assertTrue(shown, shown.contains("12 Lý Tự Trọng"));

        // The default row's menu starts with "edit": the update form saves a new street on the shop.
        RecyclerView rows = (RecyclerView) ((ViewGroup) screen.getRoot().findViewById(R.id.inc_layout_empty).getParent()).getChildAt(0);
        pickMenuItem(list, rows.getChildAt(0), 0);
        UpdateAddressActivity update = Robolectric.buildActivity(UpdateAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ActivityUpdateAddressBinding form = (ActivityUpdateAddressBinding) update.binding;
        // Waits until the districts have loaded and one is selected, which the form needs before
        // saving.
        TestServer.waitFor(() -> form.model.selectedDistrictIndex >= 0);
        form.streetInput.setText("14 Lý Tự Trọng");
        frame();
        // This click saves the form: the screen finishes and the new street is on the shop.
        form.districtLabel.performClick();
        TestServer.waitFor(update::isFinishing);
        assertEquals("14 Lý Tự Trọng", lan().getAddresses().get(0).getAddress1());
        ItemSourceGateway.getInstance().getRangeByFilter(3001, 4001, before.getAddresses().get(0)).blockingGet();

        // The second row's menu: "default" makes 4002 the customer's default address on the shop.
        pickMenuItem(list, rows.getChildAt(1), 0);
        // The first item of the second row's menu makes that address the default; the first one
        // then loses it.
        TestServer.waitFor(() -> lan().getAddresses().get(1).isDefaultX());
        assertTrue(!lan().getAddresses().get(0).isDefaultX());
        ItemSourceGateway.getInstance().getRange(3001, 4001).blockingGet();

        // The action button opens the new-address form.
        screen.actionLayout.performClick();
        frame();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newAddressFormChecksThePhoneThenSavesOnTheShop() throws Exception {
        TestServer.start();
        Intent intent = new Intent().putExtra("CUSTOMER_ITEM", lan());
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        AddressBinding form = (AddressBinding) add.binding;
        // Waits for the districts to load before filling the form.
        TestServer.waitFor(() -> form.summary.selectedDistrictIndex >= 0);
        form.nameInput.setText("Nguyễn Văn Nam");
        // A five-digit phone fails the phone rule on save.
        form.phoneInput.setText("12345");
        form.addressInput.setText("5 Lê Lợi");
        frame();
        form.saveButton.performClick();
        frame();
        assertEquals(add.getString(R.string.checkout_new_adrress_phone_error), String.valueOf(form.phoneLayout.getError()));

        // A ten-digit number passes, and the save finishes the screen with RESULT_OK.
        form.phoneInput.setText("0911222333");
        frame();
        form.saveButton.performClick();
        TestServer.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new address is the customer's third, with the last word of the entered name as its
        // first name.
        Address saved = lan().getAddresses().get(2);
        assertEquals("5 Lê Lợi", saved.getAddress1());
        assertEquals("Nam", saved.getFirstName());

        // The new row's menu: "delete", confirmed, removes it on the shop (a tall screen shows all three rows).
        RuntimeEnvironment.setQualifiers("h1500dp");
        AccountAddressActivity list = Robolectric.buildActivity(AccountAddressActivity.class, intent).setup().get();
        View root = list.binding.getRoot();
        TestServer.waitFor(() -> Screen.texts(root).toString().contains("5 Lê Lợi"));
        frame();
        RecyclerView rows = (RecyclerView) ((ViewGroup) root.findViewById(R.id.inc_layout_empty).getParent()).getChildAt(0);
        // The third row's third menu item asks to delete it, and a confirm dialog opens.
        pickMenuItem(list, rows.getChildAt(2), 2);
        frame();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Back to two addresses once the server has removed it.
        TestServer.waitFor(() -> lan().getAddresses().size() == 2);
    }
}
