/*
 * Holds one page of products and whether loading more has finished.
 */
package app.product.model;

import java.util.ArrayList;
import java.util.List;

public class ProductPage {


    /**
     * Starts empty, so getProducts is non-null until setProducts stores null.
     */
    private List<Product> products = new ArrayList<>();



    /**
     * Stays false until setFinishLoadMore(true) is called.
     */
    private boolean isFinishLoadMore = false;

    public List<Product> getProducts() {
        return products;
    }

    public boolean isFinishLoadMore() {
        return isFinishLoadMore;
    }

    public void setFinishLoadMore(boolean finishLoadMore) {
        isFinishLoadMore = finishLoadMore;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
