/*
 * Single RxJava callback class whose kind number chooses one of many handlers for
 * NotificationsViewModel. A successful list load stores the items in an adapter holder, refreshes
 * it and counts one finished load. A failed load prints the trace and marks the view model
 * completed. An adapter row event binds the row's data binding to its item and to the view model.
 * Product and long values are wrapped in a NotificationResultViewModelBase and posted to the
 * events LiveData. The view model creates one instance per subscriber slot, pairing an onNext kind
 * with an onError kind. The two-argument accept ignores kind.
 */
package ui.notifications;

import android.os.Build;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.adapter.PagingAdapter;
import app.collections.IntegerSlotList;
import app.databinding.BannerBinding;
import app.databinding.DetailPageBinding;
import app.databinding.NotificationBinding;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import app.product.model.Product;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

import api.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotificationsConsumer implements io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer {

	// Selects which callback this instance handles.
	public final int kind;
	public final NotificationsViewModel owner;

	public NotificationsConsumer(NotificationsViewModel owner, int kind) {
		this.kind = kind;
		// Every kind takes the default branch, so the switch only assigns owner.
		switch (kind) {
			default:
				this.owner = owner;
				return;
		}
	}

	@Override
	public void accept(Object arg1, Object arg2) {
		ScreenViewModel owner_ = this.owner;
		ApiResponse response = (ApiResponse) arg1;
		Throwable t = (Throwable) arg2;
		// Both the response and the throwable are ignored. This path only asks the owner for a
		// delayed update and posts IntegerSlotList(0) on the default EventBus.
		owner_.scheduleDelayedUpdate();
		org.greenrobot.eventbus.EventBus.getDefault().post(new IntegerSlotList(0));
	}

	@Override
	public void accept(Object arg) {
		// Kinds without a case, including 0, fall through to default and treat the argument as a
		// Throwable.
		switch (kind) {
			case 1:
				ScreenViewModel owner_1 = this.owner;
				Product product_1 = (Product) arg;
				Objects.requireNonNull(owner_1);
				// A null product posts nothing.
				if (product_1 != null) {
					// Kind 2 marks a product result. The fragment observes events through a
					// MultiCallback.
					BooleanArray result_1 = new NotificationResultViewModelBase<>(2);
					result_1.data = product_1;
					owner_1.events.setValue(result_1);
				}
				break;
			// Error half of a subscription: it only prints, and leaves the load counter and
			// completed state alone.
			case 2:
				NotificationsViewModel owner_2 = this.owner;
				Throwable t_2 = (Throwable) arg;
				Objects.requireNonNull(owner_2);
				t_2.printStackTrace();
				break;
			// The inbox list has arrived. This case counts unread messages, publishes the count,
			// swaps the holder's items and animates the change with a diff.
			case 3:
				NotificationsViewModel owner_3 = this.owner;
				List list_3 = (List) arg;
				Objects.requireNonNull(owner_3);
				int unread;
				// Streams are available from API 24. Older devices count in a loop that applies
				// the same test as UnreadPredicate. For example, 5 messages with 2 unread set
				// unreadCount to 2.
				if (Build.VERSION.SDK_INT >= 24) {
					unread = (int) list_3.stream().filter(UnreadPredicate.INSTANCE).count();
				} else {
					unread = 0;
					for (NotificationMessage message : (List<NotificationMessage>) list_3) {
						if (!message.isIsread()) {
							unread++;
						}
					}
				}
				owner_3.unreadCount.setValue(unread);
				// Copies the adapter's current items before the holder receives the new list. The
				// copy is the old side of the diff.
				ArrayList oldList_3 = new ArrayList<>(owner_3.inboxAdapter.adapter.items);
				AdapterHolder adapterHolder_3 = owner_3.inboxAdapter;
				adapterHolder_3.items = list_3;
				adapterHolder_3.refreshItems();
				NotificationDiffResult diffResult_3 = new NotificationDiffResult(oldList_3, list_3);
				PagingAdapter<NotificationMessage> adapter_3 = owner_3.inboxAdapter.adapter;
				// Sends item-level insert, remove, move and change notifications instead of a full
				// data-changed call.
				diffResult_3.diffResult.dispatchUpdatesTo(adapter_3);
				// Counts as one of the loadedTabs loads; once all have arrived, onLoadFinished
				// reports success.
				owner_3.onLoadFinished();
				break;
			// Inbox fetch error. handleError also marks the view model completed without counting
			// a finished load.
			case 4:
				NotificationsViewModel.handleError(this.owner, (Throwable) arg);
				break;
			// Handles events from newsAdapter. Only holders whose binding is a BannerBinding are
			// bound; other bindings are left unchanged.
			case 5:
				NotificationsViewModel owner_5 = this.owner;
				ItemViewHolder holder_5 = (ItemViewHolder) arg;
				Objects.requireNonNull(owner_5);
				ViewDataBinding binding_5 = holder_5.binding;
				if (binding_5 instanceof BannerBinding) {
					BannerBinding bannerBinding = (BannerBinding) (binding_5);
					bannerBinding.setBanner((PromotionInfo) (holder_5.item));
					bannerBinding.setViewModel(owner_5);
					// Applies the new variables immediately instead of waiting for the next frame.
					bannerBinding.executePendingBindings();
				}
				break;
			case 6:
				NotificationsViewModel owner_6 = this.owner;
				Throwable t_6 = (Throwable) arg;
				Objects.requireNonNull(owner_6);
				t_6.printStackTrace();
				break;
			// Handles events from promotionAdapter. These rows are bound through
			// DetailPageBinding.
			case 7:
				NotificationsViewModel owner_7 = this.owner;
				ItemViewHolder holder_7 = (ItemViewHolder) arg;
				Objects.requireNonNull(owner_7);
				ViewDataBinding binding_7 = holder_7.binding;
				if (binding_7 instanceof DetailPageBinding) {
					DetailPageBinding detailPageBinding = (DetailPageBinding) (binding_7);
					detailPageBinding.setItem((PromotionInfo) (holder_7.item));
					detailPageBinding.setViewModel(owner_7);
					detailPageBinding.executePendingBindings();
				}
				break;
			case 8:
				NotificationsViewModel owner_8 = this.owner;
				Throwable t_8 = (Throwable) arg;
				Objects.requireNonNull(owner_8);
				t_8.printStackTrace();
				break;
			// Promotion list loaded. The holder gets the list, refreshes it and notifies a full
			// data change, with no diff, unlike the inbox.
			case 9:
				NotificationsViewModel owner_9 = this.owner;
				List<PromotionInfo> list_9 = (List<PromotionInfo>) arg;
				AdapterHolder<PromotionInfo> adapterHolder_9 = owner_9.promotionAdapter;
				adapterHolder_9.items = list_9;
				adapterHolder_9.refreshItems();
				owner_9.promotionAdapter.notifyDataChanged();
				owner_9.onLoadFinished();
				break;
			case 10:
				NotificationsViewModel.handleError(this.owner, (Throwable) arg);
				break;
			// Same as kind 9, but for the news holder.
			case 11:
				NotificationsViewModel owner_11 = this.owner;
				List<PromotionInfo> list_11 = (List<PromotionInfo>) arg;
				AdapterHolder<PromotionInfo> adapterHolder_11 = owner_11.newsAdapter;
				adapterHolder_11.items = list_11;
				adapterHolder_11.refreshItems();
				owner_11.newsAdapter.notifyDataChanged();
				owner_11.onLoadFinished();
				break;
			case 12:
				NotificationsViewModel.handleError(this.owner, (Throwable) arg);
				break;
			// Handles events from inboxAdapter. The message goes to setNotificationHandler and the
			// view model goes to setNotification.
			case 13:
				NotificationsViewModel owner_13 = this.owner;
				ItemViewHolder holder_13 = (ItemViewHolder) arg;
				Objects.requireNonNull(owner_13);
				ViewDataBinding binding_13 = holder_13.binding;
				if (binding_13 instanceof NotificationBinding) {
					NotificationBinding notificationBinding_13 = (NotificationBinding) (binding_13);
					notificationBinding_13.setNotificationHandler((NotificationMessage) (holder_13.item));
					notificationBinding_13.setNotification(owner_13);
					notificationBinding_13.executePendingBindings();
				}
				break;
			case 14:
				NotificationsViewModel owner_14 = this.owner;
				Throwable t_14 = (Throwable) arg;
				Objects.requireNonNull(owner_14);
				t_14.printStackTrace();
				break;
			// Kind 4 marks a result that carries a long value.
			case 15:
				ScreenViewModel owner_15 = this.owner;
				long value_15 = (Long) arg;
				Objects.requireNonNull(owner_15);
				BooleanArray result_15 = new NotificationResultViewModelBase<>(4);
				result_15.data = value_15;
				owner_15.events.setValue(result_15);
				break;
			// Identical to kind 1.
			case 16:
				ScreenViewModel owner_16 = this.owner;
				Product product_16 = (Product) arg;
				Objects.requireNonNull(owner_16);
				if (product_16 != null) {
					BooleanArray result_16 = new NotificationResultViewModelBase<>(2);
					result_16.data = product_16;
					owner_16.events.setValue(result_16);
				}
				break;
			case 17:
				NotificationsViewModel owner_17 = this.owner;
				Throwable t_17 = (Throwable) arg;
				Objects.requireNonNull(owner_17);
				t_17.printStackTrace();
				break;
			// Identical to kind 15.
			case 18:
				ScreenViewModel owner_18 = this.owner;
				long value_18 = (Long) arg;
				Objects.requireNonNull(owner_18);
				BooleanArray result_18 = new NotificationResultViewModelBase<>(4);
				result_18.data = value_18;
				owner_18.events.setValue(result_18);
				break;
			default:
				NotificationsViewModel owner_default = this.owner;
				Throwable t_default = (Throwable) arg;
				Objects.requireNonNull(owner_default);
				t_default.printStackTrace();
				break;
		}
	}
}
