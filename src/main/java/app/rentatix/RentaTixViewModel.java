/*
 * Shows stored cart items. It reads the saved order list from the local database, sends the items'
 * ids as one comma-joined string to AccountGateway.removeAccount, and binds rows of one product
 * layout plus an end row. The constructor builds the adapter, subscribes to its view-holder events
 * and starts loadItems. Errors print and then schedule a delayed update, and an added item reloads
 * the list.
 */
package app.rentatix;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.data.source.local.rentatix.RentaTixDatabase;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.MultiActionCallback;
import app.databinding.BaseStateBinding2;
import app.remote.AccountGateway;
import app.remote.ServiceLocator;
import app.ui.ScreenViewModel;

import cart.CartItem;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the buy-later list.
 */
public class RentaTixViewModel extends ScreenViewModel<RentaTixEvent> implements ProductItem {
	
	/**
	 * Holds the rows; RentaTixItemTypes reads each row's cachedType from this adapter's items.
	 */
	public AdapterHolder<CartItem> adapter;
	
	public RentaTixViewModel() {
		super();
		List<ViewTypeItem> types = new ArrayList<>();
		// Only view types 3 and 4 are registered, and they are matched against each item's
		// cachedType.
		types.add(new ViewTypeItem(R.layout.product_buy_later_item, 3));
		types.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
		adapter = new AdapterHolder<>(new ArrayList<>(), types, new RentaTixItemTypes(this));
		// Bound holders reach onReplaceItems through kind 0, and errors reach handleError through
		// kind 1.
		cart.add(
			adapter.adapter.eventSubject.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RentaTixConsumer(this, 0),
					new RentaTixConsumer(this, 1))
		);
		loadItems();
	}

    /**
     * Only BaseStateBinding2 rows are filled, with the CartItem and this view model; holders with
     * other bindings get nothing.
     */
    void onReplaceItems(ItemViewHolder holder) {
		ViewDataBinding binding = holder.binding;
		if (binding instanceof BaseStateBinding2) {
			BaseStateBinding2 storeBinding = (BaseStateBinding2) binding;
			storeBinding.setSummary((CartItem) holder.item);
			storeBinding.setItem(this);
			storeBinding.executePendingBindings();
		}
	}

	/**
	 * Prints the error, then calls scheduleDelayedUpdate on the given view model.
	 */
	public static void handleError(RentaTixViewModel viewModel, Throwable error) {
		error.printStackTrace();
		viewModel.scheduleDelayedUpdate();
	}
	
	/**
	 * Resets inherited state, then subscribes to the database's order stream. Emitted lists reach
	 * onItemsLoaded and errors reach handleError.
	 */
	public void loadItems() {
		reset();
		// Throws NullPointerException before any subscription is made if the locator's delegate is
		// null.
		Objects.requireNonNull(ServiceLocator.getInstance().delegate);
		cart.add(RentaTixDatabase.getInstance()
			.cartItemDao().observeOrders()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new RentaTixConsumer(this, 2),
				new RentaTixConsumer(this, 3)));
	}

    /**
     * An empty list marks success and returns without a network call. Otherwise the product ids
     * are joined with commas: ids 5 and 9 give "5,9," and the last comma is removed to give "5,9".
     * The call runs on the io scheduler, and its result is observed on the main thread.
     * MultiActionCallback receives the list on success, and kind 6 routes failure to handleError.
     */
    void onItemsLoaded(List<CartItem> items) {
		if (items.size() == 0) {
		    setSuccess(true);
		    return;
		}
		StringBuilder ids = new StringBuilder();
		for (CartItem item : items) {
			ids.append(item.product.getId());
			ids.append(",");
		}
		// The list is non-empty here, so lastIndexOf finds a comma and deleteCharAt gets a valid
		// index.
		ids.deleteCharAt(ids.lastIndexOf(","));
		CompositeDisposable disposables = this.cart;
		Single single = AccountGateway.getInstance()
				.removeAccount(ids.toString()).subscribeOn(Schedulers.io());
		Scheduler mainThread = AndroidSchedulers.mainThread();
		MultiActionCallback onSuccess = new MultiActionCallback(this, items);
		RentaTixConsumer onError = new RentaTixConsumer(this, 6);
		// A NullPointerException from subscribing passes through unchanged. Any other failure goes
		// to Exceptions.throwIfFatal, then is rethrown inside a NullPointerException that keeps it as the cause.
		// The observer is added to disposables only after subscribing returned without throwing.
		disposables.add(single.observeOn(mainThread).subscribe(onSuccess, onError));
	}

    /**
     * An added item triggers a full reload that reads the database again.
     */
    void onAccountAdded(CartItem fave) {
		loadItems();
	}
}
