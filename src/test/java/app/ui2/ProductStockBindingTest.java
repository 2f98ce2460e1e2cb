/*
 * Checks ProductStockBinding.bindStock by reading back the label it sets on a TextView, for
 * products fetched from the local server and then changed in memory between checks.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.product.model.Product;
import app.product.model.ProductVariant;
import app.remote.AccountGateway;

/** The stock label of the favourite and bought lists: stop trading / in stock / out of stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductStockBindingTest {

    /**
     * Binds into a new TextView on the application context each time, so no earlier label carries
     * over into a later check.
     */
    static String label(Product product) {
        TextView view = new TextView(Application.getInstance());
        ProductStockBinding.bindStock(view, product);
        return view.getText().toString();
    }

    @Test
    public void labelFollowsPublicationTrackingAndQuantities() {
        TestServer.start();
        AccountGateway gateway = AccountGateway.getInstance();
        // Black M is sold out but other variants are in stock.
        Product shirt = gateway.getAccount("ao-thun-cotton-basic").blockingGet().getProduct();
        assertEquals("Còn hàng", label(shirt));
        // With every variant at quantity 0, the label turns to out of stock.
        for (ProductVariant variant : shirt.getVariants()) {
            variant.setInventory_quantity(0);
        }
        assertEquals("Hết hàng", label(shirt));
        // Clearing inventory management on one variant brings back the in-stock label, although
        // its quantity is still 0.
        shirt.getVariants().get(3).setInventory_management(null);
        assertEquals("Còn hàng", label(shirt));
        // This product is unpublished in the seed and gets the stop-trading label.
        Product hidden = gateway.getAccount("kinh-ram-gong-tron").blockingGet().getProduct();
        assertEquals("Ngừng kinh doanh", label(hidden));
    }
}
