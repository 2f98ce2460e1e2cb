/*
 * Hosts the cart screen: a CartViewModel, built with this activity as its constructor argument, is
 * bound to the activity_cart layout and its events go to an ActivityRouter. Two main-thread
 * EventBus subscribers drive it. An IntegerSlot of type 0 refreshes the cart items, and a SlotList
 * of type 0 opens checkout with the carried customer item, then posts an IntegerSlotList(0) to the
 * default bus. setupToolbar swaps the up indicator for a close icon.
 */
package com.drabeno.gomistore.ui.main.cart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.databinding.LinearBaseBinding;

import app.auth.ActivityRouter;

import cart.CartViewModel;

import app.collections.IntegerSlotList;

import app.collections.SlotList;

import app.collections.IntegerSlot;

import app.api.model.CustomerItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;


public class CartActivity extends BaseActivity<CartViewModel, LinearBaseBinding> {

    @Override
    public void initData() {

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CartViewModel(CartActivity.this);
            }
        };
        Class<CartViewModel> modelClass = CartViewModel.class;
        CartViewModel model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (CartViewModel) model;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setupToolbar() {
        // The base setup runs first so the close icon replaces whatever indicator that setup left
        // in place.
        super.setupToolbar();
        // Returns early when getSupportActionBar() is null, so setHomeAsUpIndicator is never
        // called on a null result.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntegerSlot model) {
        switch (model.type) {
            case 0:
                viewModel.refreshCartItems();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotList model) {
        switch (model.type) {
            case 0:
                // The cast assumes data holds a CustomerItem for type 0; any other object throws
                // ClassCastException before the follow-up event is posted.
                viewModel.openCheckout((CustomerItem) model.data);
                EventBus.getDefault().post(new IntegerSlotList(0));
                break;
        }
    }
}
