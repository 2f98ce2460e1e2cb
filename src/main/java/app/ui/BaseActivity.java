package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.checkout.DeviceUtils;
import app.collections.IntegerSlot;
import app.collections.SlotBase;

import androidx.appcompat.app.AppCompatActivity;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;



import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A base Activity for general application.
 */

public abstract class BaseActivity<VM extends ViewModel, V extends ViewDataBinding> extends AppCompatActivity {

    public V binding;
    public VM viewModel;

    /**
     * Does nothing when the layout has no R.id.toolbar view. Otherwise it installs it as the
     * action bar, with an Up button that finishes the activity.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }

        getDelegate().setSupportActionBar(toolbar);

        // Up button setup is skipped if no action bar exists after installing the toolbar.
        if (getSupportActionBar() == null) {
            return;
        }

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // listening when click on button UP in action bar
        toolbar.setNavigationOnClickListener(new ActionClickListener(this));
    }

    public void initListeners() {
    }

    public void initViews() {
    }

    public abstract void initData();

    /**
     * Inflates the layout and sets binding and viewModel; runs first, before initData.
     */
    public void initBinding() {
    }

    /**
     * Starts observing the view model's LiveData; runs once the views are set up.
     */
    public void observeData() {
    }

    /**
     * The layout's R.id.toolbar, or null when it has none.
     */
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Order matters. Data loads first, then the toolbar and views, then listeners on the created
     * views. Event bus registration comes last.
     * initBinding runs before the data, and observeData after the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        initData();

        setupToolbar();

        initViews();
        observeData();
        initListeners();

        // Register this activity with the default event bus
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters to match the registration in onCreate, so a destroyed activity gets no
        // further events.
        super.onDestroy();
        // Unregister this activity from the default event bus
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntegerSlot event) {
        // Code 0 makes the options menu rebuild. Other codes are ignored.
        if (event.type == 0) invalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBase event) {
        int hashCode = event.type;
        // Codes 1 to 3 close every live activity subscribed to this event, hiding the keyboard
        // first.
        if (hashCode == 1 || hashCode == 2 || hashCode == 3) {
            DeviceUtils.hideKeyboard(this);
            finish();
        }
    }

    @Override
    public void finish() {
        // Every finish fades, including those from the listeners and event handlers.
        super.finish();
        // fade effect started
        overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
    }

    public void setupCartBadge(Menu menu) {
        // The badge shows "99" for 100 or more items (150 shows "99") and is INVISIBLE at zero,
        // keeping its space.
        int count = Application.getPreferences().getCart().size();

        // The menu must contain action_checkout with an action view holding cart_badge, or this
        // throws NullPointerException.
        MenuItem menuItem = menu.findItem(R.id.action_checkout);
        View layout = menuItem.getActionView();

        TextView badgeView = layout.findViewById(R.id.cart_badge);
        badgeView.setText(count > 99 ? "99" : String.valueOf(count));
        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);

        // listening when click on menu action checkout
        layout.setOnClickListener(new MenuItemClickListener(this, menuItem));
    }

}
