/*
 * Writes a product's availability into a text view as a label and a colour. A product with no
 * published date shows the stop_trading text in red. Any other product shows the in-stock text in
 * green or the out-of-stock text in red.
 */
package app.ui2;

import android.widget.TextView;

import app.product.model.Product;
import app.product.model.ProductVariant;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.List;

public class ProductStockBinding {

    public static void bindStock(TextView view, Product product) {
        if (product == null) {
            return;
        }
        int normal = R.color.colorGreen;
        int out = R.color.colorRed;

        if (product.getPublished_at() == null) {
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorRed));
            view.setText(R.string.stop_trading);
        } else {
            // in stock if any variant is untracked or still has quantity left
            boolean stocking = false;
            List<ProductVariant> variants = product.getVariants();
            // An empty variant list leaves stocking false, so the product shows as out of stock.
            // The list itself must not be null.
            for (ProductVariant variant : variants) {
                if (variant.getInventory_management() == null || variant.getInventory_quantity() > 0) {
                    stocking = true;
                    break;
                }
            }

            view.setText(Application.getInstance().getString(stocking ? R.string.favotite_stocking : R.string.detail_out_of_stock));
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), stocking ? normal : out));
        }
    }


}
