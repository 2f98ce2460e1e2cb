package com.drabeno.gomistore.ui.main.checkout.shipping;

import app.ui.BaseActivity;
import app.databinding.LayoutBindingBase;
import callbacks.CheckoutViewModel;
import app.callbacks2.MultiCallback;
import app.checkout2.CheckoutState;
import databinding.DataBindingHelper;
import app.collections.TypedSlotList;
import util.ViewModelKeyBuilder;
import viewmodel.KeyedViewModelFactory;
import viewmodel.OnRequeryFactory;
import viewmodel.ViewModel;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelStore;

import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingActivity extends BaseActivity<CheckoutViewModel, LayoutBindingBase>
{
    public static final int DEFAULT_CODE = 0;

    @Override
    public void initData() {
        // The factory below captures this value, which may be null.
        CheckoutState checkoutItem = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingHelper.setContentView(this, R.layout.activity_shipping);
        }

        ViewModelFactory viewModelFactory = new ViewModelFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The view model is given this activity along with the checkout state.
                return (T) new CheckoutViewModel(checkoutItem, ShippingActivity.this);
            }
        };

        // Reuse the view model kept in the store, or create one and store it under the default key
        ViewModelStore viewModelStore = getViewModelStore();
        // Null only for local or anonymous classes, which cannot form the store key.
        String canonicalName = CheckoutViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CheckoutViewModel> modelClass = CheckoutViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // Both a missing and a wrongly typed entry fail isInstance and lead to a new model.
        ViewModel viewModel = viewModelStore.map.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (viewModelFactory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) viewModelFactory).onRequery(viewModel);
            }
        } else {
            // Reaching here means no usable model is stored; a stored one keeps its original
            // checkoutItem and activity.
            viewModel = viewModelFactory instanceof KeyedViewModelFactory
                    ? ((KeyedViewModelFactory) viewModelFactory).create(key, CheckoutViewModel.class)
                    : viewModelFactory.create(CheckoutViewModel.class);
            // The displaced model, if any, is cleared once it is off the key.
            ViewModel oldViewModel = viewModelStore.map.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        this.viewModel = (CheckoutViewModel) viewModel;
        binding.setItem((CheckoutViewModel) viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
        binding.setLifecycleOwner(this);
    }

    @Override public void initViews() {
        viewModel.result.observe(this, new MultiCallback(this));
    }

    /**
     * Delivered on the main thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedSlotList event) {
        // Only kinds 0 and 3 close this screen; every other kind is ignored.
        if (event.kind == 0 || event.kind == 3) finish();
    }

    @Override public void initListeners() {

    }
}
