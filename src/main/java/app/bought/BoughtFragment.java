/*
 * Holds the state of the bought-products list: its adapter, the current order page and the
 * signed-in session. Construction registers two row layouts, subscribes to row-binding events, and
 * loads page 1 of orders when the session has an email. Order pages pass through BoughtConsumer
 * and BoughtSyncConsumer back into onProductsLoaded, which keeps paging while pages are full and
 * then reads the saved products from the local database for display. All subscriptions are added
 * to cart.
 */
package app.bought;

import android.text.TextUtils;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.auth.SocialUser;
import app.callbacks.ItemMapper;
import app.order.Order;
import app.product.model.Product;
import app.remote.MediaGateway;
import app.remote.ServiceLocator;
import app.ui.ScreenViewModel;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.data.source.local.bought.BoughtDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BoughtFragment extends ScreenViewModel<BoughtItem> implements StateModel {

    public AdapterHolder<Product> adapter;
    public int page;
    public SocialUser session;

    public BoughtFragment() {

        List<ViewTypeItem> viewTypeItems = new ArrayList<>();
        // Type 3 is a product row; type 4 is the end-of-list row that BoughtConsumer kind 8
        // appends.
        viewTypeItems.add(new ViewTypeItem(R.layout.product_bought_item, 3));
        viewTypeItems.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));

        adapter = new AdapterHolder<>(new ArrayList<>(), viewTypeItems, new BoughtAdapter(this));
        cart.add(adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BoughtConsumer(this, 2), new BoughtConsumer(this, 3)));

        reset();
        page = 1;
        session = Application.getPreferences().getSession();
        // With a null or empty email nothing is requested and the list stays empty.
        if (!TextUtils.isEmpty(session.email))
            loadPage(page, session.email);
    }

    /**
     * Shared by the consumers' error branches: logs the error and still schedules a delayed
     * update.
     */
    public static void handleError(BoughtFragment presenter, Throwable th) {
        th.printStackTrace();
        presenter.scheduleDelayedUpdate();
    }

    public final void loadPage(int page, String email) {
        cart.add(MediaGateway.getInstance().api.getMediaByKind(page, email).map(ItemMapper.ORDERS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BoughtConsumer(this, 0), new BoughtConsumer(this, 1)));
    }

    public final void loadFromDatabase() {
        // Throws NullPointerException before any query when no delegate is set.
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
        cart.add(BoughtDatabase.getInstance().getProductDao().getAll()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BoughtConsumer(this, 6), new BoughtConsumer(this, 7)));
    }

    public final void onProductsLoaded(List<Order> items) {
        // A full page means more orders may follow.
        if (items.size() < 50) {
            loadFromDatabase();
            return;
        }
        loadPage(++page, session.email);
    }
}
