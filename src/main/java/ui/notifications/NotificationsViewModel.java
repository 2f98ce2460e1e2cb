/*
 * Backs a three-tab notifications screen for inbox messages, promotions and news, each kept in an
 * AdapterHolder whose row events NotificationsConsumer handles. refresh resets the counters and
 * starts the remote loads on the io scheduler, with results delivered on the main thread. The
 * inbox is loaded only when a session exists. Each successful load calls onLoadFinished, which
 * compares completedLoads with loadedTabs. Once every load has arrived, it reports success
 * together with whether the selected tab is empty. Subscriptions are added to cart, which is
 * inherited from ScreenViewModel.
 */
package ui.notifications;

import com.drabeno.gomistore.R;

import api.model.ExtendedUserIdModel;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.PayloadConverter;
import app.callbacks.RoutingConverter;
import app.callbacks.ValueMapper;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import app.remote.PageGateway;
import app.shop.callback.ActionListener;
import app.ui.ScreenViewModel;
import app.update.SessionHelper;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationsViewModel extends ScreenViewModel<NotificationResultViewModelBase>
		implements PageViewModel, ActionListener {

	/**
	 * loadedTabs is how many loads refresh started, and completedLoads is how many have succeeded.
	 * Failures go through handleError and are not counted.
	 */
	public int loadedTabs, completedLoads;
	/**
	 * Tab index, as allTabsEmpty maps it: 0 is inbox, 1 is promotions and 2 is news.
	 */
	public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
	public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
	public MutableLiveData<Boolean> hasUnread = new MutableLiveData<>();
	/** The same LiveData as hasUnread, under the name the notifications binding reads. */
	public final MutableLiveData<Boolean> unread = hasUnread;
	public AdapterHolder<NotificationMessage> inboxAdapter;
	public AdapterHolder<PromotionInfo> promotionAdapter;
	public AdapterHolder<PromotionInfo> newsAdapter;


	public NotificationsViewModel() {

		ArrayList inboxTypes = new ArrayList<>();
		// Uses a single view type at index 0, which matches InboxSpanLookup returning 0 for every
		// position.
		inboxTypes.add(new ViewTypeItem(R.layout.notification_inbox_item, 0));
		this.inboxAdapter = new AdapterHolder<>(new ArrayList<>(),
				inboxTypes,
				new InboxSpanLookup(this));

		// Row events are observed on the main thread. Kind 13 binds inbox rows and kind 14 prints
		// errors.
		cart.add(inboxAdapter.adapter.eventSubject
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NotificationsConsumer(this, 13), new NotificationsConsumer(this, 14)));

		ArrayList promotionTypes = new ArrayList<>();
		promotionTypes.add(new ViewTypeItem(R.layout.notification_promotion_item, 0));
		this.promotionAdapter = new AdapterHolder<>(new ArrayList<>(),
				promotionTypes,
				new PromotionSpanLookup(this));

		// Kind 7 binds promotion rows through DetailPageBinding.
		cart.add(promotionAdapter.adapter.eventSubject
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NotificationsConsumer(this, 7), new NotificationsConsumer(this, 8)));

		ArrayList newsTypes = new ArrayList<>();
		newsTypes.add(new ViewTypeItem(R.layout.notification_news_item, 0));
		this.newsAdapter = new AdapterHolder<>(new ArrayList<>(),
				newsTypes,
				new NewsSpanLookup(this));

		// Kind 5 binds news rows through BannerBinding.
		cart.add(newsAdapter.adapter.eventSubject
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NotificationsConsumer(this, 5), new NotificationsConsumer(this, 6)));

		// Loading starts only after all three holders and their subscriptions exist, because the
		// load consumers write into those holders.
		refresh();
	}

	/**
	 * Shared error path for load consumers 4, 10 and 12. It does not advance completedLoads, so
	 * after a failure onLoadFinished never reaches loadedTabs in that refresh.
	 */
	public static void handleError(NotificationsViewModel viewModel, Throwable t) {
		Objects.requireNonNull(viewModel);
		t.printStackTrace();
		viewModel.setCompleted();
	}

	/**
	 * Fills the news tab through kind 11; errors go to kind 12.
	 */
	public final void loadNews() {
		cart.add(PageGateway.getInstance().api
				.getAllPages()
				.map(RoutingConverter.CONVERTER_15)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NotificationsConsumer(this, 11), new NotificationsConsumer(this, 12)));
	}

	/**
	 * Fills the promotions tab through kind 9; errors go to kind 10.
	 */
	public final void loadPromotions() {
		cart.add(PageGateway.getInstance().api
				.getPageList()
				.map(ValueMapper.KIND_12)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NotificationsConsumer(this, 9), new NotificationsConsumer(this, 10)));
	}

	/**
	 * Checks whether the selected tab is empty.
	 */
	public final boolean allTabsEmpty() {
		// A null selection, or any value outside 0 to 2, counts as empty.
		if (selectedTab.getValue() != null && selectedTab.getValue() == 1) {
			return promotionAdapter.adapter.items.size() == 0;
		} else if (selectedTab.getValue() != null && selectedTab.getValue() == 2) {
			return newsAdapter.adapter.items.size() == 0;
		} else if (selectedTab.getValue() != null && selectedTab.getValue() == 0) {
			return inboxAdapter.adapter.items.size() == 0;
		}
		return true;
	}

	/**
	 * Select a new tab to display.
	 *
	 * @param tab selected Tab
	 */
	public void selectTab(int tab) {
		// Don't do anything if tab is the same selected.
		if (selectedTab.getValue() != null && tab == selectedTab.getValue()) return;
		selectedTab.setValue(tab);
		// Re-evaluates emptiness for the newly shown tab, so the success state follows the switch.
		setSuccess(allTabsEmpty());
	}

	/**
	 * Refreshes all tabs, sets result info and other things.
	 */
	public void refresh() {
		// Reset before the loads start, so completions from an earlier refresh are not counted
		// against this one.
		completedLoads = 0;
		unreadCount.setValue(0);
		hasUnread.setValue(SessionHelper.isLoggedIn());
		reset();

		if (SessionHelper.isLoggedIn()) {
			// When signed in there are three loads: news, promotions and inbox. The third success,
			// which brings completedLoads to 3, triggers setSuccess.
			loadedTabs = 3;
			// Both branches open on the news tab.
			setSelectedTab(2);
			loadNews();
			loadPromotions();

			// Carries the current user's id, read from preferences when it is constructed.
			ExtendedUserIdModel extendedUserIdModel = new ExtendedUserIdModel();
			cart.add(PageGateway.getInstance().api
					.getPagesByQuery(extendedUserIdModel)
					.map(PayloadConverter.CONVERTER_12)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new NotificationsConsumer(this, 3), new NotificationsConsumer(this, 4)));
		} else {
			// Only news and promotions load, so two successes complete the refresh.
			loadedTabs = 2;
			setSelectedTab(2);
			loadNews();
			loadPromotions();
		}
	}

	@Override
	public void onRefresh() {
		refresh();
	}

	public final void onLoadFinished() {
		completedLoads++;
		// Fires on the completion that reaches loadedTabs and on any completion after it.
		if (completedLoads >= loadedTabs) {
			setSuccess(allTabsEmpty());
		}
	}

	public void setSelectedTab(int selectedTab) {
		this.selectedTab.setValue(selectedTab);
	}
}
