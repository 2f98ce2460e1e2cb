/*
 * Handles results and errors for the collection screen, with kind choosing the step. Kinds 0 and 4
 * set the presenter's title from a ShopCollection, and kind 2 binds product rows. Kinds 3 and 5,
 * like any other value besides 0 to 4, only print the stack trace. Kind 1 handles a failed profile
 * lookup by printing the error and retrying the title through getUserById, whose result and error
 * go to kinds 4 and 5.
 */
package app.collection;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.ValueMapper;
import app.databinding.ProductDetailBinding4;
import app.product.model.Product;
import app.remote.UserGateway;
import app.shop.model.ShopCollection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class CollectionConsumer implements Consumer {
    public final int kind;
    public final CollectionFragment presenter;

    public CollectionConsumer(CollectionFragment presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;

    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                ShopCollection info = (ShopCollection) object;
                ObservableField<String> title = presenter.title;
                String tile = info.getTitle();
                // Text from the first parenthesis on is dropped, so "Shoes (24)" becomes "Shoes "
                // with its space kept; a title without "(" is kept whole.
                int pos = tile.indexOf("(");
                title.set(pos != -1 ? tile.substring(0, pos) : tile);
                return;
            }
            case 1: {
                Throwable th = (Throwable) object;
                th.printStackTrace();
                // pageSize holds the collection id given to the CollectionFragment constructor.
                long id = presenter.pageSize;
                presenter.cart.add(UserGateway.getInstance().api.getUserById(id).map(ValueMapper.COLLECTION)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CollectionConsumer(presenter, 4), new CollectionConsumer(presenter, 5)));
                return;
            }
            case 2: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) object;
                ViewDataBinding viewBinding = itemViewHolder.binding;
                // Holders with any other binding type are skipped.
                if (viewBinding instanceof ProductDetailBinding4) {
                    ProductDetailBinding4 binding = (ProductDetailBinding4) viewBinding;
                    binding.setProduct((Product) itemViewHolder.item);
                    binding.setVariant(presenter);
                    binding.executePendingBindings();
                }
                return;
            }
            case 3: {
                Throwable th = (Throwable) object;
                th.printStackTrace();
                return;
            }
            case 4: {
                // Same title handling as kind 0, reached only through the fallback lookup.
                ShopCollection info = (ShopCollection) object;
                ObservableField<String> title = presenter.title;
                String tile = info.getTitle();
                int pos = tile.indexOf("(");
                title.set(pos != -1 ? tile.substring(0, pos) : tile);
                return;
            }
            default: {
                Throwable th = (Throwable) object;
                th.printStackTrace();
                return;
            }
        }
    }
}
