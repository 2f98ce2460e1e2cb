/*
 * Contract for a product list screen: set items, refresh, and supply orders as a Single.
 */
package app.orders;

import androidx.annotation.NonNull;

import app.product.model.Product;

import io.reactivex.Single;

import java.util.List;

public interface OrderListView {

    void setItems(@NonNull List<Product> orders);

    void refresh();

    Single<List<Product>> getOrders();
}
