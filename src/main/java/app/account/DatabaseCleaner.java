/*
 * A Runnable that empties four local stores: bought products, the RentaTixDatabase cart items,
 * watched products and favourites. Before each clear it checks that ServiceLocator's delegate is
 * set. If the delegate is missing, the run stops with a NullPointerException, and stores later in
 * the sequence are left untouched. AccountViewModel.logout runs the shared INSTANCE on the io
 * scheduler.
 */
package app.account;

import app.remote.ServiceLocator;

import com.drabeno.gomistore.data.source.local.bought.BoughtDatabase;
import com.drabeno.gomistore.data.source.local.rentatix.RentaTixDatabase;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;
import com.drabeno.gomistore.data.source.local.watched.WatchedDatabase;

import java.util.Objects;

public final class DatabaseCleaner
        implements Runnable {

    public final void run() {
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
        BoughtDatabase.getInstance().getProductDao().clear();
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
        RentaTixDatabase.getInstance().cartItemDao().clear();
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
        WatchedDatabase.getInstance().productDao().clear();
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
        FavoriteDatabase.getInstance().favoriteDao().clearAll();
    }

    public static final DatabaseCleaner INSTANCE = new DatabaseCleaner();
}
