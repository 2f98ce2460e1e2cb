/*
 * Hosts the shipping step of checkout. initData reads the checkout state from the intent, inflates
 * the layout if needed, and binds a CheckoutViewModel built from that state and this activity.
 * initViews hands each result the view model emits to a MultiCallback for this activity.
 * onMessageEvent closes the screen when certain bus events arrive.
 */
package com.drabeno.gomistore.ui.main.checkout.shipping;

import app.ui.BaseActivity;
import app.databinding.LayoutBindingBase;
import app.callbacks2.CheckoutViewModel;
import app.callbacks2.MultiCallback;
import app.checkout2.CheckoutState;
import androidx.databinding.DataBindingUtil;
import app.collections.TypedSlotList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingActivity extends BaseActivity<CheckoutViewModel, LayoutBindingBase>
{
    public static final int DEFAULT_CODE = 0;
    /** The same code under the name the screen's event router reads. */
    public static final int DEFAULT_ID = DEFAULT_CODE;

    @Override
    public void initData() {
        CheckoutState checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping);
        }

        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The view model receives this activity itself. Because the factory runs only when
                // the store lacks an instance, a reused view model keeps the activity and checkout
                // state it was first given.
                return (T) new CheckoutViewModel(checkoutItem, ShippingActivity.this);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        Class<CheckoutViewModel> modelClass = CheckoutViewModel.class;
        CheckoutViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        this.viewModel = (CheckoutViewModel) viewModel;
        binding.setItem((CheckoutViewModel) viewModel);
        // Lets LiveData used in the layout's expressions refresh the views while this activity is
        // active.
        binding.setLifecycleOwner(this);
    }

    @Override public void initViews() {
        viewModel.result.observe(this, new MultiCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedSlotList event) {
        // Only event types 0 and 3 finish the screen, and any other type is ignored. The
        // subscription delivers events on the main thread.
        if (event.type == 0 || event.type == 3) finish();
    }

    @Override public void initListeners() {

    }
}
