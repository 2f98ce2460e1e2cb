package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AdapterHolder;
import app.product.model.Product;

/**
 * The span sizes of 1 or 2 assume the grid has 2 spans. Every adapter item is cast to Product.
 */
public class ColumnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdapterHolder adapter;

    public ColumnSpanSizeLookup(AdapterHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // items of type 3 take one column, all others the full row
        return ((Product)adapter.adapter.items.get(position)).getType() == 3 ? 1 : 2;
    }
}
