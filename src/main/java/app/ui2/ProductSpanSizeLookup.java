/*
 * Gives a grid layout the span for each position by casting the item there in the holder's adapter
 * list to Product and reading its type. The two returned values only mean half and full width with
 * a span count of 2. Every list item must be a Product, and the position must be in range.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AdapterHolder;
import app.product.model.Product;

public class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdapterHolder adapter;


    public ProductSpanSizeLookup(AdapterHolder adapter) {
        this.adapter = adapter;
    }

    // items of type 3 take one column, all others the full row
    @Override
    public int getSpanSize(int position) {
        int type = ((Product) adapter.adapter.items.get(position)).getType();
        if (type == 3) {
            return 1;
        }
        return 2;
    }

}
