/*
 * Holds the account tab's list state. visibleTabs is the ordered list of view types on screen, and
 * tabAdapter renders it using the nine layouts registered in the constructor. With a saved
 * session, the constructor starts a customer lookup, and AccountEventHandler switches to the
 * logged-in rows when the result arrives. Until then, the guest rows set up in the constructor
 * stay visible. Both show methods rewrite visibleTabs in place and refresh the adapter. logout
 * clears the stored login state and the local stores, then returns to the guest rows.
 */
package app.account;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.api.model.CustomerItem;
import app.auth.SocialUser;
import app.remote.SearchGateway;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import app.update.SessionHelper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import app.collections.IntegerSlotList;
import app.store.CartStore;

public class AccountViewModel extends ScreenViewModel<ListHolder> implements AccountListener
{
    /**
     * AccountSpanSizeLookup reads positions from this same list object, so the show methods clear
     * and refill it rather than replacing it.
     */
    public List<Integer> visibleTabs;

    public AdapterHolder<Integer> tabAdapter;
    /** The tab rows' adapter as the account list binding names it (= tabAdapter). */
    public AdapterHolder<Integer> adapterHolder;
    /** The progress view (= error) and the event channel (= events), as the bindings name them. */
    public final MutableLiveData<Boolean> loggedIn = error;
    public final SingleLiveEvent<ListHolder> tabSelection = events;
    /**
     * Fills the order row. It is set from the lookup's first customer or from a customer picked in
     * AccountFragment, and set to null on logout.
     */
    public CustomerItem selectedCustomer;

    public final void showLoggedOutTabs()
    {
        // Guest rows are sign-in, products, settings and support (view types 0, 5, 6 and 7), in
        // that order.
        visibleTabs.clear();

        visibleTabs.add(0);
        visibleTabs.add(5);
        visibleTabs.add(6);
        visibleTabs.add(7);
        // Hands the refilled list back to the adapter before refreshItems and notifyDataChanged,
        // so the redraw uses the new contents.
        tabAdapter.items = visibleTabs;
        tabAdapter.refreshItems();
        tabAdapter.notifyDataChanged();
    }

    /**
     * Log out (the account tab's log-out row): clears the login flag and the saved social user,
     * empties the bought, buy-later, watched and favourite lists on the io thread, shows the guest
     * rows and asks the main screen to clear its unread badge. The social SDKs are signed out
     * by the login screen before its next sign-in.
     */
    public final void logout()
    {
        CartStore store = Application.getPreferences();
        (store.editor = store.preferences.edit()).putBoolean("IS_LOGIN_SUCCESS", false).remove("SOCIAL_USER");
        store.editor.apply();
        selectedCustomer = null;
        // The cleanup runs on the io scheduler. Its success action does nothing and errors are
        // only printed, so logout neither waits for the cleanup nor fails because of it.
        cart.add(Completable.fromRunnable(DatabaseCleaner.INSTANCE).subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
        // The guest rows appear at once, whether or not the database cleanup has finished.
        showLoggedOutTabs();
        EventBus.getDefault().post(new IntegerSlotList(1));
    }

    public final void showLoggedInTabs()
    {
        // Logged-in rows are view types 1, 3, 4, 5, 6, 7 and 8: info, orders, address, products,
        // settings, support and log-out.
        visibleTabs.clear();

        visibleTabs.add(1);
        visibleTabs.add(3);
        visibleTabs.add(4);
        visibleTabs.add(5);
        visibleTabs.add(6);
        visibleTabs.add(7);
        visibleTabs.add(8);
        tabAdapter.items = visibleTabs;
        tabAdapter.refreshItems();
        tabAdapter.notifyDataChanged();
    }

    public AccountViewModel()
    {
        // entries are view types registered below
        visibleTabs = new ArrayList<Integer>();
        // Starts with the same four guest rows as showLoggedOutTabs, so the list has content even
        // while a logged-in lookup is pending.
        visibleTabs.add(0);
        visibleTabs.add(5);
        visibleTabs.add(6);
        visibleTabs.add(7);
        List<Integer> data = visibleTabs;
        // Each ViewTypeItem pairs a layout with the integer stored in visibleTabs.
        // AccountEventHandler switches on the same integers to choose the binding class.
        List<ViewTypeItem> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewTypeItem(R.layout.account_sign_in_layout, 0));
        viewTypes.add(new ViewTypeItem(R.layout.account_info_layout, 1));
        viewTypes.add(new ViewTypeItem(R.layout.account_wallet_layout, 2));
        viewTypes.add(new ViewTypeItem(R.layout.account_order_layout, 3));
        viewTypes.add(new ViewTypeItem(R.layout.account_address_layout, 4));
        viewTypes.add(new ViewTypeItem(R.layout.account_product_layout, 5));
        viewTypes.add(new ViewTypeItem(R.layout.account_setting_layout, 6));
        viewTypes.add(new ViewTypeItem(R.layout.account_support_layout, 7));
        viewTypes.add(new ViewTypeItem(R.layout.account_logout_layout, 8));
        AccountSpanSizeLookup spanSizeLookup = new AccountSpanSizeLookup(this);
        tabAdapter = new AdapterHolder(data, viewTypes, spanSizeLookup);
        adapterHolder = tabAdapter;
        // Row events from the adapter are delivered on the main thread. Kind 0 binds each row and
        // kind 1 prints errors.
        cart.add( tabAdapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountEventHandler(this, 0), new AccountEventHandler(this, 1)));

        if (SessionHelper.isLoggedIn())
        {
            SocialUser session = Application.getPreferences().getSession();
            reset();
            // The lookup is keyed by the session's id. Kind 2 takes the first customer returned,
            // and kind 3 handles a failure.
            cart.add(SearchGateway.getInstance().getSuggestions(session.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountEventHandler(this, 2), new AccountEventHandler(this, 3)));
        } else
        {
            // The list already holds the guest rows, so this mainly makes the adapter refresh with
            // them.
            showLoggedOutTabs();
        }

    }


}
