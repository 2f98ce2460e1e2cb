/*
 * Shows the products saved in the local favourites database as a list whose rows are refreshed
 * from the shop. The constructor sets up a two-type adapter, routes its row events to bindRow and
 * starts loadCoupons. loadCoupons reads the database, onFavoritesLoaded sends the joined ids to
 * AccountGateway, and showProducts or showEmpty fills the adapter. Every outcome, onError
 * included, ends loading, and each subscription is added to cart.
 */
package favorite;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.data.source.local.favorite.FavoriteDatabase;

import androidx.lifecycle.MutableLiveData;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.ViewTypeItem;
import app.databinding.ProductOptionBinding;
import app.favorite.FavoriteEvent;
import app.list.ViewTypeResolver;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.ui.ScreenViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of FavoriteActivity: the products kept in FavoriteDatabase (newest first), refreshed
 * from the shop by their ids, with an end row. A row tap sends FavoriteEvent 0 with the product,
 * which ActivityRouter opens in the product detail screen.
 */
public class CouponViewModel extends ScreenViewModel<FavoriteEvent> implements app.coupon.CouponModel {

    /**
     * Set to false when each load starts and to true only by showEmpty.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public AdapterHolder<Product> adapter;

    public CouponViewModel() {
        ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();
        // Type 3 is a favourite product, type 4 the end of the list.
        viewTypes.add(new ViewTypeItem(R.layout.product_favorite_item, 3));
        viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
        adapter = new AdapterHolder<>(new ArrayList<>(), viewTypes, new ViewTypeResolver(1) {
            @Override
            public int getViewType(int position) {
                // The type read here is the one showProducts stores on each item: 3 for a product
                // row, 4 for the footer.
                return adapter.adapter.items.get(position).getType();
            }
        });
        // Row events arrive on the main thread and go to bindRow; an error in the stream is only
        // printed.
        cart.add(adapter.adapter.eventSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindRow, Throwable::printStackTrace));
        // The first load starts at construction, so the screen does not need to request it.
        loadCoupons();
    }

    /**
     * Reads the favourites again; also called when a SlotBuffer 0 event says they changed.
     */
    public void loadCoupons() {
        loading.setValue(true);
        // Clears an empty state left by an earlier load while the new one runs.
        empty.setValue(false);
        cart.add(FavoriteDatabase.getInstance().favoriteDao().getAllOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoritesLoaded, this::onError));
    }

    public void onFavoritesLoaded(List<Product> favorites) {
        // With no saved favourites, no network call is made.
        if (favorites.isEmpty()) {
            showEmpty();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (Product product : favorites) {
            // A comma goes before every id except the first, so ids 12, 7 and 40 give "12,7,40".
            if (ids.length() > 0) ids.append(",");
            ids.append(product.getId());
        }
        // On success, showProducts gets the local favourites together with the page's products; a
        // failure goes to onError.
        cart.add(AccountGateway.getInstance().removeAccount(ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> showProducts(favorites, page.getProducts()), this::onError));
    }

    /**
     * Keeps the order and the saved dates of the favourites; products the shop no longer has are
     * left out.
     */
    public void showProducts(List<Product> favorites, List<Product> products) {
        hideLoading();
        List<Product> list = new ArrayList<>();
        // The outer loop keeps the local order, and the inner loop stops at the first product with
        // the same id: favourites 7, 3 with products 3, 7, 9 give 7 then 3, and 9 is dropped.
        for (Product favorite : favorites) {
            for (Product product : products) {
                if (product.getId() == favorite.getId()) {
                    product.setDateTime(favorite.getDateTime());
                    product.setType(3);
                    list.add(product);
                    break;
                }
            }
        }
        // When nothing matches, the empty state is shown instead of a list that holds only the
        // footer.
        if (list.isEmpty()) {
            showEmpty();
            return;
        }
        // The footer is a blank Product with type 4 and always comes last, so the list has matches
        // + 1 rows.
        Product footer = new Product();
        footer.setType(4);
        list.add(footer);
        adapter.items = list;
        adapter.refreshItems();
        adapter.notifyDataChanged();
    }

    public void showEmpty() {
        hideLoading();
        // A new empty list removes the rows of an earlier load before the empty flag is raised.
        adapter.items = new ArrayList<>();
        adapter.refreshItems();
        adapter.notifyDataChanged();
        empty.setValue(true);
    }

    /**
     * Handles failures of both the database read and the gateway call.
     */
    public void onError(Throwable error) {
        error.printStackTrace();
        hideLoading();
        this.error.setValue(true);
    }

    public void bindRow(Object o) {
        ItemViewHolder holder = (ItemViewHolder) o;
        // Only rows whose binding is a ProductOptionBinding are bound; other events are ignored,
        // and executePendingBindings applies the values at once.
        if (holder.binding instanceof ProductOptionBinding) {
            ProductOptionBinding binding = (ProductOptionBinding) holder.binding;
            binding.setOption((Product) holder.item);
            binding.setModel(this);
            binding.executePendingBindings();
        }
    }
}
