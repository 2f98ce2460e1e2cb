/*
 * Shows the products stored in the local watched database. The constructor registers the row
 * layouts, subscribes WatchedConsumer to adapter events for binding, and then calls loadWatched.
 * loadWatched subscribes to the database's items and hands each list to WatchedConsumer.
 */
package app.watched;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.data.source.local.watched.WatchedDatabase;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.product.model.Product;
import app.remote.ServiceLocator;
import app.ui.ScreenViewModel;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WatchedViewModel extends ScreenViewModel<WatchedEvent> implements WatchedItemListener {
    public AdapterHolder<Product> adapter;

    public WatchedViewModel() {

        ArrayList<
                ViewTypeItem> viewTypes = new ArrayList<>();
        // Layouts are chosen by the value each item's getType returns, and only types 3 and 4 have
        // layouts here.
        viewTypes.add(new ViewTypeItem(R.layout.product_watched_item, 3));

        viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        adapter = new AdapterHolder<>(new ArrayList(), viewTypes, new WatchedItemTypeLookup(this));

        cart.add(adapter.adapter.eventSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchedConsumer(this, 2),
                   new WatchedConsumer(this, 3))
        );

        loadWatched();
    }

    /**
     * Shared error path for every WatchedConsumer error mode: it prints the trace and calls
     * showLoading2.
     */
    public static void onLoadError(WatchedViewModel viewModel, Throwable error) {
        error.printStackTrace();
        viewModel.showLoading2();
    }

    public void loadWatched() {
        reset();
        // Throws NullPointerException before subscribing if the service locator has no delegate.
        Objects.requireNonNull(ServiceLocator.getInstance().delegate);
		cart.add(WatchedDatabase.getInstance().productDao().observeItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
				new WatchedConsumer(this, 0),
                   new WatchedConsumer(this, 1))
        );
    }
	
}
