/*
 * Continues the order sync after a product lookup. Kind 0 saves the page's products into the
 * repository through SaveProductsTask; a kind 1 instance then resumes paging by calling
 * onProductsLoaded with the carried order list. Carrying the orders means the paging check still
 * counts orders, not products. Save errors go to BoughtConsumer kind 5.
 */
package app.bought;

import app.product.model.Product;
import app.product.model.ProductPage;
import app.remote.ServiceLocator;
import cart.CartRepository;
import app.repository.SaveProductsTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public final class BoughtSyncConsumer implements Consumer {
    public final int kind;
    public final BoughtFragment presenter;
    public final List items;

    public BoughtSyncConsumer(BoughtFragment presenter, List items, int kind) {
        this.kind = kind;
        this.presenter = presenter;

        this.items = items;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                ProductPage page = (ProductPage) object;
                ServiceLocator locator = ServiceLocator.getInstance();
                List<Product> products = page.getProducts();
                CartRepository repository = locator.delegate;
                // Throws NullPointerException before saving if no repository is registered.
                Objects.requireNonNull(repository);
                presenter.cart.add(new SaveProductsTask(repository, products)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BoughtSyncConsumer(presenter, items, 1), new BoughtConsumer(presenter, 5)));
                return;
            }
            default:
                // Every kind other than 0 ends here, whatever object it receives.
                presenter.onProductsLoaded(items);
                return;
        }
    }
}
