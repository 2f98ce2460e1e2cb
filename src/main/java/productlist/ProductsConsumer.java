/*
 * Handles product-list streams by type. Type 0 takes a loaded ProductPage. It clears the loading
 * flag and removes the loading row. It then appends the products, adds an end row on the last
 * page, notifies the inserted range and logs an analytics event. Every other type passes the value
 * to onError as a Throwable.
 */
package productlist;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import analytics.Analytics;
import ecommerce.ProductsEvent;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.product.model.ProductVariant;

public final class ProductsConsumer implements Consumer {
    public final int type;
    public final ProductListPresenter owner;

    public ProductsConsumer(ProductListPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                final ProductPage page = (ProductPage) obj;
                ProductListPresenter presenter = this.owner;

                // Clearing the flag lets loadMore start the next request.
                presenter.adapter.adapter.loading = false;
                presenter.endReached = page.isFinishLoadMore();

                List<Product> items = presenter.adapter.adapter.items;

                // Drop the loading row added by loadMore().
                int i = items.size();
                while (--i >= 0) {
                    Product product = items.get(i);
                    if (product.getType() == 2) {
                        items.remove(i);
                        break;
                    }
                }
                // For example, 20 products plus an end row give 21. With 41 items the inserted
                // range then starts at 20. An empty page reports no row.
                int extensionSize = page.getProducts().size();
                presenter.adapter.items.addAll(page.getProducts());
                presenter.adapter.refreshItems();

                if (presenter.endReached) {
                    // Counted once for each end row appended, for isAllLoaded.
                    presenter.loadedCount++;

                    // End-of-list row.
                    Product product = new Product();
                    product.setType(4);
                    items.add(product);

                    extensionSize++;
                }

                // Computed after any end row is added, so the range covers the new products and
                // that row.
                int start = items.size() - extensionSize;
                presenter.adapter.notifyItemRangeInserted(start, extensionSize);
                // May hide loading once enough loads have finished.
                presenter.onItemsLoaded();

                items = presenter.adapter.adapter.items;
                List<ecommerce.Product> result = new ArrayList<>();
                // Positions are one-based and count only type-3 rows across the whole list, so
                // each event lists every product loaded so far, not just this page.
                int position = 1;

                for (Product product : items) {
                    if (product.getType() == 3) {
                        ecommerce.Product event = new ecommerce.Product();
                        // Uses the first variant's SKU and price; a product without variants makes
                        // get(0) throw.
                        event.productId = ((ProductVariant) product.getVariants().get(0)).getSku();
                        event.name = product.getTitle();
                        double value = ((ProductVariant) product.getVariants().get(0)).getPrice();
                        // The price is narrowed from double to float.
                        event.price = (float) value;
                        event.position = position;
                        event.currency = "VND";
                        position++;
                        result.add(event);
                    }
                }
                // The event is labelled with the presenter's current page number.
                String label = String.valueOf(presenter.page);

                ProductsEvent event = new ProductsEvent(label, result, 1);
                Analytics.instance.logEvent(event);
                return;
            }

            default: {
                // Type 1, the error stream from loadPage, lands here.
                this.owner.onError((Throwable) obj);
            }
        }
    }
}
