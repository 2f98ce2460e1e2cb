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
import app.update.UserSession;

import c1.j_2;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationsViewModel extends ScreenViewModel<NotificationResultViewModelBase>
		implements PageViewModel, ActionListener {

	/**
	 * loadedTabs is the number of loads expected in this refresh (3 logged in, 2 as guest).
	 * completedLoads counts the successful ones.
	 */
	public int loadedTabs, completedLoads;
	public j_2<Integer> selectedTab = new j_2<>();
	public j_2<Integer> unreadCount = new j_2<>();
	public j_2<Boolean> hasUnread = new j_2<>();
	public AdapterHolder<NotificationMessage> inboxAdapter;
	public AdapterHolder<PromotionInfo> promotionAdapter;
	public AdapterHolder<PromotionInfo> newsAdapter;


	public NotificationsViewModel() {

		ArrayList inboxTypes = new ArrayList<>();
		inboxTypes.add(new ViewTypeItem(R.layout.notification_inbox_item, 0));
		this.inboxAdapter = new AdapterHolder<>(new ArrayList<>(),
				inboxTypes,
				new InboxSpanLookup(this));

		// Each adapter's item events go to a bind handler and an error handler, and the
		// subscription is kept in cart.
		cart.b(inboxAdapter.adapter.eventSubject
				.h(xd.a_2.b)
				.d(hd.a_2.a())
				.e(new NotificationsConsumer(this, 13), new NotificationsConsumer(this, 14)));

		ArrayList promotionTypes = new ArrayList<>();
		promotionTypes.add(new ViewTypeItem(R.layout.notification_promotion_item, 0));
		this.promotionAdapter = new AdapterHolder<>(new ArrayList<>(),
				promotionTypes,
				new PromotionSpanLookup(this));

		cart.b(promotionAdapter.adapter.eventSubject
				.h(xd.a_2.b)
				.d(hd.a_2.a())
				.e(new NotificationsConsumer(this, 7), new NotificationsConsumer(this, 8)));

		ArrayList newsTypes = new ArrayList<>();
		newsTypes.add(new ViewTypeItem(R.layout.notification_news_item, 0));
		this.newsAdapter = new AdapterHolder<>(new ArrayList<>(),
				newsTypes,
				new NewsSpanLookup(this));

		cart.b(newsAdapter.adapter.eventSubject
				.h(xd.a_2.b)
				.d(hd.a_2.a())
				.e(new NotificationsConsumer(this, 5), new NotificationsConsumer(this, 6)));

		refresh();
	}

	/**
	 * An error marks the screen completed directly and never increments completedLoads.
	 */
	public static void handleError(NotificationsViewModel viewModel, Throwable t) {
		Objects.requireNonNull(viewModel);
		t.printStackTrace();
		viewModel.setCompleted();
	}

	public final void loadNews() {
		cart.b(PageGateway.getInstance().api
				.getAllPages()
				.b(RoutingConverter.CONVERTER_15)
				.g(xd.a_2.b)
				.c(hd.a_2.a())
				.e(new NotificationsConsumer(this, 11), new NotificationsConsumer(this, 12)));
	}

	public final void loadPromotions() {
		cart.b(PageGateway.getInstance().api
				.getPageList()
				.b(ValueMapper.KIND_12)
				.g(xd.a_2.b)
				.c(hd.a_2.a())
				.e(new NotificationsConsumer(this, 9), new NotificationsConsumer(this, 10)));
	}

	/**
	 * Checks whether the selected tab is empty.
	 */
	public final boolean allTabsEmpty() {
		// Tab 1 is promotions, 2 is news and 0 is inbox. A null or unknown tab counts as empty.
		if (selectedTab.d() != null && selectedTab.d() == 1) {
			return promotionAdapter.adapter.items.size() == 0;
		} else if (selectedTab.d() != null && selectedTab.d() == 2) {
			return newsAdapter.adapter.items.size() == 0;
		} else if (selectedTab.d() != null && selectedTab.d() == 0) {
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
		if (selectedTab.d() != null && tab == selectedTab.d()) return;
		selectedTab.i(tab);
		// The empty state follows the newly selected tab, not the previous one.
		setSuccess(allTabsEmpty());
	}

	/**
	 * Refreshes all tabs, sets result info and other things.
	 */
	public void refresh() {
		// Counters reset before any load starts, so the next onLoadFinished counts from zero.
		completedLoads = 0;
		unreadCount.i(0);
		hasUnread.i(UserSession.isLoggedIn());
		reset();

		// Logged-in users add the inbox load. Both paths start on tab 2 (news).
		if (UserSession.isLoggedIn()) {
			loadedTabs = 3;
			setSelectedTab(2);
			loadNews();
			loadPromotions();

			// The user id is read from preferences when this model is built.
			ExtendedUserIdModel extendedUserIdModel = new ExtendedUserIdModel();
			cart.b(PageGateway.getInstance().api
					.getNotifications(extendedUserIdModel)
					.b(PayloadConverter.CONVERTER_12)
					.g(xd.a_2.b)
					.c(hd.a_2.a())
					.e(new NotificationsConsumer(this, 3), new NotificationsConsumer(this, 4)));
		} else {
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
		// Success is set only after every expected load has finished, e.g. on the third of 3 when
		// logged in. Later calls still re-evaluate because the test is >=.
		if (completedLoads >= loadedTabs) {
			setSuccess(allTabsEmpty());
		}
	}

	public void setSelectedTab(int selectedTab) {
		this.selectedTab.i(selectedTab);
	}
}
