/*
 * Hosts the app's four bottom-navigation tabs and routes outside entry points into the rest of the
 * app. initData builds the view model and binding, adds every tab fragment once and leaves home
 * visible. Tab taps then swap visibility through showFragment, which depends on currentFragment.
 * Launch and new intents go through handleNotificationExtras and handleDeepLink, which either open
 * a detail activity directly or ask the view model to fetch data. EventBus subscribers and
 * notification handling set boolean flags on the view model, onResume acts on them and clears
 * them, and an immediate Play in-app update is checked at start and resumed on each return.
 */
package com.drabeno.gomistore.ui.main;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;
import com.drabeno.gomistore.ui.main.home.megacategory.MegaCategoryActivity;
import com.drabeno.gomistore.ui.main.notification.news.NewsActivity;
import com.drabeno.gomistore.ui.main.search.result.SearchResultActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.TaskExecutors;

import app.account.AccountFragment;
import app.account.AccountViewModel;
import analytics.Analytics;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import base.Logger;
import app.category.CategoryFragment;
import app.api.model.CustomerItem;
import app.databinding.MainNavBinding;
import ecommerce.HomeViewedEvent;
import app.collections.IntegerSlotList;
import app.collections.SlotBase;
import app.collections.SlotList;
import app.home.HomeFragment;
import app.product2.GenericEvent;
import app.product2.MainEventHandler;
import app.product2.MainViewModel;
import app.product2.ResultConsumer;
import ui.notifications.NotificationsFragment;
import ui.notifications.NotificationsViewModel;
import app.model2.PromotionInfo;
import app.remote.AccountGateway;
import remote.NotificationGateway;
import request.MarkReadRequest;
import app.shop.model.CollectionItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The activity is its own bottom-navigation listener, so onNavigationItemSelected maps each tab
 * item id to one of the four fragment fields below.
 */
public class MainActivity extends BaseActivity<MainViewModel, MainNavBinding> implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static final int STATE_DATA = 0;

    /**
     * Created in initListeners. onResume calls it with no null check, so it relies on
     * initListeners having run before the first onResume.
     */
    public AppUpdateManager component;
    public final HomeFragment homeFragment = new HomeFragment();
    public final CategoryFragment categoriesFragment = new CategoryFragment();
    public final NotificationsFragment notificationsFragment = new NotificationsFragment();
    /**
     * Holds the AccountFragment shown for the navigation_cart item. onMessageEvent(SlotList) casts
     * its view model to AccountViewModel.
     */
    public final AccountFragment cartFragment = new AccountFragment();
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * The visible tab. showFragment hides it, onCreateOptionsMenu picks the menu by its type, and
     * onResume reapplies its toolbar.
     */
    public Fragment currentFragment;

    @Override
    public void initData() {
        // Inflates only when binding is still null, so the content view is set once.
        if (binding == null) binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The factory ignores modelClass and always builds a MainViewModel, which works because it
        // is only asked for MainViewModel.class. ViewModelProvider reuses a stored instance across
        // configuration changes, so the factory runs only when none exists yet.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new MainViewModel();
            }
        };
        viewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.setLifecycleOwner(this);
        BottomNavigationView navigation = binding.navigation;
        // Reaches into the navigation's internal views: child 0 is the menu view, and its item at
        // index 3 (the fourth) gets the unread-count layout overlaid. updateNotificationBadge
        // later finds notification_badge inside this layout.
        BottomNavigationMenuView navMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        FrameLayout notificationView = (BottomNavigationItemView) navMenuView.getChildAt(3);
        notificationView.addView(LayoutInflater.from(this).inflate(R.layout.layout_unread_message, notificationView, false));
        navigation.setOnNavigationItemSelectedListener(this);
        // All four tab fragments are added once, and every one except home is hidden. Switching
        // tabs only hides and shows them, so each keeps its state. Home replaces the copies that
        // the fragment manager restores after a rotation. currentFragment must start as
        // homeFragment because showFragment hides whatever currentFragment points at.
        fragmentManager.beginTransaction().replace(R.id.fragment, homeFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment, categoriesFragment).hide(categoriesFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment, notificationsFragment).hide(notificationsFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment, cartFragment).hide(cartFragment).commit();
        currentFragment = homeFragment;
    }

    /**
     * A null fragment is ignored. Hide and show run in one transaction in that order, so
     * re-selecting the current tab leaves it visible. The cast requires the fragment to be a
     * BaseFragment.
     */
    public final void showFragment(@Nullable Fragment fragment) {
        if (fragment == null) return;
        fragmentManager.beginTransaction().hide(currentFragment).show(fragment).commit();
        currentFragment = fragment;
        ((BaseFragment<?, ?>) fragment).setupToolbar();
    }

    @Override
    public void initViews() {
        // The view model's events (0 unread count, 1/2 notification sub-tab, 3 product, 4
        // collection id) are handled by MainEventHandler.
        viewModel.events.observe(this, new MainEventHandler(this, 0));
    }

    @Override
    public void initListeners() {
        // Rebuilds the options menu so onCreateOptionsMenu picks the variant for currentFragment,
        // which initData has already set to home.
        invalidateOptionsMenu();
        // Handle Notification Extras
        handleNotificationExtras(getIntent());
        // Handle Deep Link
        handleDeepLink(getIntent());
        // Check for updates
        component = AppUpdateManagerFactory.create(this);
        // The callback runs on the main thread. An update already in progress is resumed.
        // Otherwise a new immediate update starts only when one is available and the immediate
        // type is allowed. Request code 9009 links the result to onActivityResult.
        component.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) return;
            // If an in-app update is already running, resume the update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    component.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 9009);
                } catch (IntentSender.SendIntentException e) {
                    Logger.log(e.toString());
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    component.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 9009);
                } catch (IntentSender.SendIntentException e) {
                    Logger.log(e.toString());
                }
            }
        });
        // HOME_VIEWED Event
        Analytics.tracker.track(new HomeViewedEvent());
    }

    // Handle App Update Flow
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-OK result for the update request code is logged. For example, resultCode 0
        // gives "Update flow failed! Result code: 0" at level 2. stackTrace[0] is this method, so
        // index 1 names the file of its caller.
        if (requestCode == 9009 && resultCode != RESULT_OK) {
            String message = "Update flow failed! Result code: " + resultCode;
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            Logger.print(2, stackTrace[1].getFileName(), Logger.getCallerPrefix(stackTrace) + message);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBase genericEvent) {
        // Type 0 sets loading at once. Types 1 and 2 only set flags, which onResume turns into
        // loading state when the activity returns. Type 3 also opens MegaCategoryActivity, and its
        // data must be a CollectionItem, so hasLoaded is handled when the user comes back. Other
        // types do nothing.
        switch (genericEvent.type) {
            case 0:
                viewModel.loadingState.setValue(Boolean.TRUE);
                break;
            case 1:
                viewModel.hasSearched = true;
                break;
            case 2:
                viewModel.hasLoaded = true;
                break;
            case 3:
                viewModel.hasLoaded = true;
                CollectionItem collection = (CollectionItem) genericEvent.data;
                Intent intent = new Intent(this, MegaCategoryActivity.class);
                intent.putExtra("MEGA_CATEGORY_ITEM", collection);
                startActivity(intent);
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotList genericEvent) {
        switch (genericEvent.type) {
            case 0:
                // The data must be a CustomerItem. It is stored in the account tab's view model,
                // which switches to its signed-in tabs. Then IntegerSlotList(0) is posted, and
                // this activity receives it too, so the main data reloads and notifications
                // refresh.
                CustomerItem customer = (CustomerItem) genericEvent.data;
                AccountViewModel accountViewModel = (AccountViewModel) cartFragment.viewModel;
                accountViewModel.selectedCustomer = customer;
                accountViewModel.showLoggedInTabs();
                EventBus.getDefault().post(new IntegerSlotList(0));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntegerSlotList event) {
        // Types 0 and 1 do their own step and then fall through to refreshing the notifications
        // list. Any other type returns before that refresh.
        switch (event.type) {
            case 0:
                viewModel.loadData();
                break;
            case 1:
                updateNotificationBadge(0);
                break;
            default:
                return;
        }
        ((NotificationsViewModel) notificationsFragment.viewModel).refresh();
    }

    /**
     * Counts above 99 are capped, so 150 shows "99". Zero or a negative count hides the badge with
     * INVISIBLE, which keeps its space in the layout.
     */
    public final void updateNotificationBadge(int unread) {
        TextView view = binding.navigation.findViewById(R.id.notification_badge);
        view.setText(unread > 99 ? "99" : String.valueOf(unread));
        view.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The checkout action opens CartActivity. The cart tab instead shows the account fragment.
        if (itemId == R.id.action_checkout) {
            startActivity(new Intent(this, CartActivity.class));
            overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            return true;
        }
        if (itemId == R.id.view_all) {
            NotificationsViewModel notificationsViewModel = (NotificationsViewModel) notificationsFragment.viewModel;
            // Mark-all runs only when a user is signed in, yet the item is consumed either way. The
            // request is tied to the notifications view model's disposables; when it succeeds,
            // IntegerSlotList(1) clears the badge and refreshes the list.
            if (app.update.SessionHelper.isLoggedIn()) {
                notificationsViewModel.showLoading();
                MarkReadRequest request = new MarkReadRequest();
                notificationsViewModel.disposables.add(NotificationGateway.getInstance().service.markAllAsRead(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> EventBus.getDefault().post(new IntegerSlotList(1)),
                                error -> {
                                    Logger.log(error.toString());
                                    // On failure the badge is left as it was and only the list is
                                    // reloaded.
                                    notificationsViewModel.refresh();
                                }));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs after every return, including the return from activities started by the subscribers
        // and notification handlers below.
        super.onResume();
        // Flags set while the activity was away are acted on once here, in priority order:
        // hasSearched, then hasLoaded, then hasError. hasError is set by notification type 1, and
        // the GenericEvent(1) it posts selects promotions (sub-tab 1) through the events observer.
        if (viewModel.hasSearched) {
            viewModel.loadingState.setValue(Boolean.TRUE);
        } else if (viewModel.hasLoaded) {
            viewModel.orderLoading.setValue(Boolean.TRUE);
        } else if (viewModel.hasError) {
            viewModel.cartLoading.setValue(Boolean.TRUE);
            viewModel.events.postValue(new GenericEvent<>(1));
        }
        // All three flags are cleared even when a lower-priority one was skipped. For example,
        // with hasSearched and hasError both true, only loadingState is set, and the promotions
        // sub-tab event is never posted.
        viewModel.hasSearched = viewModel.hasLoaded= viewModel.hasError = false;
        ((BaseFragment) currentFragment).setupToolbar();
        // Resume App Update Flow
        component.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, appUpdateInfo -> {
            // Unlike the check in initListeners, this one only resumes an update that is already
            // in progress and never starts a new one.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) return;
            // If an in-app update is already running, resume the update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    component.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 9009);
                } catch (IntentSender.SendIntentException e) {
                    Logger.log(e.toString());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent keeps returning the launch intent. The new intent
        // is routed directly instead.
        super.onNewIntent(intent);
        handleNotificationExtras(intent);
        handleDeepLink(intent);
    }

    /**
     * Routes by the first path segment. For example, collections/sale fetches by slug "sale",
     * products/x fetches suggestions for "x", and search?q=shoes opens search for "shoes". Without
     * q, the query is null. An unknown first segment, no segments, or a collections or products
     * path with no slug does nothing.
     */
    public final void handleDeepLink(Intent intent) {
        Uri deepLink = intent.getData();
        if (deepLink != null) {
            Logger.log(deepLink.toString());
            List<String> pathSegments = deepLink.getPathSegments();
            if (pathSegments.size() >= 1) {
                String path = pathSegments.get(0);
                if (TextUtils.equals(path, "collections")) {
                    if (pathSegments.size() >= 2) {
                        String collectionSlug = pathSegments.get(1);
                        viewModel.fetchBySlug(collectionSlug);
                    }
                } else if (TextUtils.equals(path, "products")) {
                    if (pathSegments.size() < 2) return;
                    String productSlug = pathSegments.get(1);
                    viewModel.fetchSuggestions(productSlug);
                } else if (TextUtils.equals(path, "search")) {
                    String query = deepLink.getQueryParameter("q");
                    openSearch(query);
                }
            }
        }
    }

    /**
     * Both the "type" and "data" string extras must be present, and type must parse as an int.
     * Otherwise nothing happens, and types outside 1 to 7 are ignored.
     */
    public final void handleNotificationExtras(@NonNull Intent intent) {
        String action = intent.getStringExtra("type");
        String extra = intent.getStringExtra("data");
        if (action != null && extra != null) {
            int type;
            try {
                type = Integer.parseInt(action);
            } catch (NumberFormatException e) {
                Logger.log(e.toString());
                return;
            }
            switch (type) {
                case 1:
                    // Type 1 only sets a flag, which onResume turns into the promotions sub-tab.
                    viewModel.hasError = true;
                    break;
                case 2:
                case 4:
                    // Handle Deep Link
                    Uri deepLink = Uri.parse(extra);
                    if (deepLink != null) {
                        Logger.log(deepLink.toString());
                        List<String> pathSegments = deepLink.getPathSegments();
                        if (pathSegments.size() >= 1) {
                            String path = pathSegments.get(0);
                            if (TextUtils.equals(path, "collections") && pathSegments.size() >= 2) {
                                String collectionSlug = pathSegments.get(1);
                                viewModel.fetchBySlug(collectionSlug);
                                break;
                            }
                            if (TextUtils.equals(path, "products") && pathSegments.size() >= 2) {
                                String productSlug = pathSegments.get(1);
                                viewModel.fetchSuggestions(productSlug);
                                break;
                            }
                            if (TextUtils.equals(path, "search")) {
                                String query = deepLink.getQueryParameter("q");
                                openSearch(query);
                                break;
                            }
                        }
                    }
                    // Show Notification Detail
                    PromotionInfo promotion = new PromotionInfo("Xem t\u1eeb th\u00f4ng b\u00e1o", extra);
                    Intent intent2 = new Intent(this, NewsActivity.class);
                    intent2.putExtra("COUPON_ITEM", promotion);
                    startActivity(intent2);
                    overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    break;
                case 3: // Order View
                    // The order view opens only when a user is signed in. "data" must then parse as
                    // a long order id, or it is logged and dropped.
                    if (!app.update.SessionHelper.isLoggedIn()) return;
                    long orderId;
                    try {
                        // For example, "42" opens OrderDetailActivity with 42L under "data", while
                        // "abc" is logged and dropped.
                        orderId = Long.parseLong(extra);
                    } catch (NumberFormatException e) {
                        Logger.log(e.toString());
                        return;
                    }
                    // Load Order Detail
                    Intent intent3 = new Intent(this, OrderDetailActivity.class);
                    intent3.putExtra("data", orderId);
                    startActivity(intent3);
                    overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    break;
                case 5: {
                    // Type 5 passes data to the account service call and maps the response to its
                    // product. The product goes to ResultConsumer 3 and any error to
                    // ResultConsumer 4. The call is tied to the main view model's disposables.
                    MainViewModel mainViewModel = viewModel;
                    mainViewModel.disposables.add(AccountGateway.getInstance().service.getAccount(extra)
                            .map(response -> response.getProduct())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(mainViewModel, 3),
                                    new ResultConsumer(mainViewModel, 4)));
                    break;
                }
                case 6: // Search
                    // Type 6 uses the raw data string as the search keyword.
                    openSearch(extra);
                    break;
                case 7: // Open Collection (Id)
                    long collectionId;
                    try {
                        // As with orders, data must parse as a long. "7" opens CollectionActivity
                        // with COLLECTION_ID 7, while a non-number is logged and dropped.
                        collectionId = Long.parseLong(extra);
                    } catch (NumberFormatException e) {
                        Logger.log(e.toString());
                        return;
                    }
                    Intent intent4 = new Intent(this, CollectionActivity.class);
                    intent4.putExtra("COLLECTION_ID", collectionId);
                    startActivity(intent4);
                    overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    break;
            }

        }
    }

    /**
     * The query may be null, for example from a search link without q, and is then passed on as a
     * null KEYWORD extra.
     */
    public final void openSearch(String query) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("KEYWORD", query);
        startActivity(intent);
        overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is chosen from whichever tab currentFragment holds when the menu is created or
        // invalidated. The notifications tab gets its own menu, and every other tab gets the home
        // menu.
        getMenuInflater().inflate(currentFragment instanceof NotificationsFragment ? R.menu.menu_notifications : R.menu.menu_home, menu);
        setupCartBadge(menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_home) {
            showFragment(homeFragment);
            return true;
        }
        if (itemId == R.id.navigation_dashboard) {
            showFragment(categoriesFragment);
            return true;
        }
        if (itemId == R.id.navigation_notifications) {
            showFragment(notificationsFragment);
            return true;
        }
        if (itemId == R.id.navigation_cart) {
            showFragment(cartFragment);
            return true;
        }
        return false;
    }
}
