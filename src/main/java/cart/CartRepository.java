package cart;

import app.product.model.Product;
import com.drabeno.gomistore.data.source.local.bought.BoughtDatabase;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;
import com.drabeno.gomistore.data.source.local.rentatix.RentaTixDatabase;
import com.drabeno.gomistore.data.source.local.watched.WatchedDatabase;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local product store (held by app.remote.ServiceLocator): favourites, buy-later cart
 * items and bought products, each in its own Room database. Calls run on the caller's thread.
 */
public class CartRepository {

    /** Adds or replaces a favourite product. */
    public void addFavorite(Product product) {
        FavoriteDatabase.getInstance().favoriteDao().insert(product);
    }

    /** Removes the favourite with the product's id. */
    public void removeFavorite(Product product) {
        FavoriteDatabase.getInstance().favoriteDao().deleteOrder(product.getId());
    }

    /** Saves a cart line for later (replaces the line of the same variant). */
    public void addBuyLater(CartItem item) {
        RentaTixDatabase.getInstance().cartItemDao().addItem(item);
    }

    /** Stores the products of completed orders. */
    public void saveBought(List<Product> products) {
        BoughtDatabase.getInstance().getProductDao().save(products);
    }

    /** Records a product as recently viewed; the store keeps the 20 newest. */
    public void addWatched(Product product) {
        WatchedDatabase.getInstance().productDao().save(product);
        WatchedDatabase.getInstance().productDao().observeCount().blockingGet();
    }

    /** Takes the line of the item's variant out of the buy-later list, keeping the others. */
    public void removeBuyLater(CartItem item) {
        List<CartItem> kept = new ArrayList<>();
        for (CartItem line : RentaTixDatabase.getInstance().cartItemDao().observeOrders().blockingGet()) {
            if (line.variant.getId() != item.variant.getId()) kept.add(line);
        }
        RentaTixDatabase.getInstance().cartItemDao().clear();
        for (CartItem line : kept) {
            RentaTixDatabase.getInstance().cartItemDao().addItem(line);
        }
    }
}
