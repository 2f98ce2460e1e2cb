/*
 * Writes products through the app's own tasks (CartAddSingle, AddToCart, CartUpdateSingle,
 * app.repository.CartAddSingle, SaveProductsTask) on the shared CartRepository, then reads them
 * back through each database's DAO. DatabaseCleaner is run last to empty all four. Products are
 * fetched through AccountGateway from the local server, which the helpers start before fetching.
 * Before each test the cached database singletons are closed and set to null, so getInstance opens
 * new databases for that test's application.
 */
package com.drabeno.gomistore.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomDatabase;
import app.account.DatabaseCleaner;
import app.cart.CartAddSingle;
import app.cart.CartRemoveSingle;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.remote.ServiceLocator;
import app.repository.SaveProductsTask;
import cart.CartItem;
import cart.CartRepository;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.data.source.local.bought.BoughtDatabase;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;
import com.drabeno.gomistore.data.source.local.rentatix.RentaTixDatabase;
import com.drabeno.gomistore.data.source.local.watched.WatchedDatabase;
import data.AddToCart;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import store.CartUpdateSingle;

/**
 * The four Room databases open under Robolectric, and favourites, recently viewed, buy-later and
 * bought products go in and come back through the app's own tasks and the DAO reads its screens
 * make; the sign-out clean-up empties them. Products come from the stand-in server's seed.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {

    /**
     * Taken from ServiceLocator when the test object is built and passed to every task, so all
     * writes go through the same repository.
     */
    private final CartRepository repository = ServiceLocator.getInstance().cartRepository;

    /** Each test gets its own application, so the databases cached by the app are dropped. */
    @Before
    public void closeDatabases() {
        // A field is null when its database was never opened; any open instance is closed before
        // its field is cleared, so the next getInstance opens a new one.
        for (RoomDatabase db : new RoomDatabase[]{FavoriteDatabase.instance, WatchedDatabase._INSTANCE,
                RentaTixDatabase.instance, BoughtDatabase.instance}) {
            if (db != null) {
                db.close();
            }
        }
        FavoriteDatabase.instance = null;
        WatchedDatabase._INSTANCE = null;
        RentaTixDatabase.instance = null;
        BoughtDatabase.instance = null;
    }

    /** Room refuses the main thread; the app runs these on Schedulers.io() too. */
    private static <T> T io(Single<T> single) {
        // blockingGet waits on the test thread while the work runs on an io thread.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static Product product(String id) {
        // Starting the server here lets each test fetch products without setting it up itself.
        TestServer.start();
        return AccountGateway.getInstance().getAccountByName(id).blockingGet().getProduct();
    }

    private static List<String> titles(List<Product> products) {
        List<String> out = new ArrayList<>();
        for (Product p : products) {
            out.add(p.getTitle());
        }
        return out;
    }

    @Test
    public void favouriteIsSavedReadAndRemoved() {
        Product shirt = product("2001");
        shirt.setDateTime(System.currentTimeMillis());
        // CartAddSingle stores the product as a favourite; the read by id 2001 returns the stored
        // copy with its title and handle.
        io(new CartAddSingle(repository, shirt));
        Product stored = io(FavoriteDatabase.getInstance().favoriteDao().getOrder(2001));
        assertEquals("Áo thun cotton basic", stored.getTitle());
        assertEquals("ao-thun-cotton-basic", stored.getHandle());
        assertEquals(Collections.singletonList("Áo thun cotton basic"),
                titles(io(FavoriteDatabase.getInstance().favoriteDao().getAllOrders())));

        // CartRemoveSingle with the same product deletes it, which leaves the favourites list
        // empty.
        io(new CartRemoveSingle(repository, shirt));
        assertTrue(io(FavoriteDatabase.getInstance().favoriteDao().getAllOrders()).isEmpty());
    }

    @Test
    public void recentlyViewedAreReadNewestFirst() {
        // The timestamps set the order: the pot, saved with 2000, comes before the cleanser saved
        // with 1000.
        Product cleanser = product("2007");
        cleanser.setDateTime(1000);
        Product pot = product("2013");
        pot.setDateTime(2000);
        io(new AddToCart(repository, cleanser));
        io(new AddToCart(repository, pot));
        assertEquals(Arrays.asList("Bộ nồi inox 3 đáy 5 món", "Sữa rửa mặt trà xanh 150ml"),
                titles(io(WatchedDatabase.getInstance().productDao().observeItems())));
    }

    @Test
    public void buyLaterLinesAreSavedAndOneIsTakenBackToTheCart() {
        Product shirt = product("2001");
        // Two lines of the same product with quantities 2 and 1 and last arguments 1000 and 2000;
        // the DAO returns the 2000 line (Trắng / L) first.
        CartItem whiteM = new CartItem(shirt, shirt.getVariants().get(0), 2, 1000);
        CartItem whiteL = new CartItem(shirt, shirt.getVariants().get(1), 1, 2000);
        io(new CartUpdateSingle(repository, whiteM));
        io(new CartUpdateSingle(repository, whiteL));
        List<CartItem> later = io(RentaTixDatabase.getInstance().cartItemDao().observeOrders());
        assertEquals(2, later.size());
        assertEquals("Trắng / L", later.get(0).variant.getTitle());
        assertEquals("Áo thun cotton basic", later.get(1).product.getTitle());
        assertEquals(159000, later.get(1).variant.getPrice());
        assertEquals(2, later.get(1).quantity);

        // app.repository.CartAddSingle moves whiteM back to the cart and out of buy-later, which
        // leaves only whiteL, variant 20012.
        io(new app.repository.CartAddSingle(repository, whiteM));
        later = io(RentaTixDatabase.getInstance().cartItemDao().observeOrders());
        assertEquals(1, later.size());
        assertEquals(20012, later.get(0).variant.getId());
    }

    @Test
    public void boughtProductsAreSavedWholeAndRead() {
        TestServer.start();
        // Both ids come back and are saved whole; the read keeps the first product's two variants
        // and its 349000 price.
        List<Product> bought = AccountGateway.getInstance().removeAccount("2002,2019").blockingGet().getProducts();
        io(new SaveProductsTask(repository, bought));
        List<Product> stored = io(BoughtDatabase.getInstance().getProductDao().getAll());
        assertEquals(Arrays.asList("Áo sơ mi linen tay dài", "Ví da nam mini"), titles(stored));
        assertEquals(2, stored.get(0).getVariants().size());
        assertEquals(349000, stored.get(0).getVariants().get(0).getPrice());
    }

    @Test
    public void signOutCleanerEmptiesAllFour() {
        Product shirt = product("2001");
        // One write per database, so the cleaner has something to empty in each of the four.
        io(new CartAddSingle(repository, shirt));
        io(new AddToCart(repository, shirt));
        io(new CartUpdateSingle(repository, new CartItem(shirt, shirt.getVariants().get(0), 1, 1000)));
        io(new SaveProductsTask(repository, Collections.singletonList(shirt)));

        // DatabaseCleaner is a Runnable and touches Room, so it is wrapped in a Completable and
        // run on an io thread.
        Completable.fromRunnable(DatabaseCleaner.INSTANCE).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(io(FavoriteDatabase.getInstance().favoriteDao().getAllOrders()).isEmpty());
        assertTrue(io(WatchedDatabase.getInstance().productDao().observeItems()).isEmpty());
        assertTrue(io(RentaTixDatabase.getInstance().cartItemDao().observeOrders()).isEmpty());
        assertTrue(io(BoughtDatabase.getInstance().getProductDao().getAll()).isEmpty());
    }
}
