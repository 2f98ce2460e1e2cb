package app.productdetail;

import app.ui.BooleanArray;

/**
 * Product detail screen event tagged by an int: 1 description, 2 added to cart, 3 variant; second base argument always 0.
 */
public class ProductDetailEvent<T> extends BooleanArray<T> {
    public ProductDetailEvent(int event) {
        super(event, 0);
    }
}
