/*
 * Shows a RentaTixViewModel through the activity_buy_later layout. initData inflates the layout
 * and binds the view model as the binding's state, and initViews forwards the model's events to an
 * ActivityRouter. An EventBus subscriber reloads the items when a SlotBuffer of type 2 arrives.
 * Both initViews and the subscriber read viewModel, so initData must have run before them.
 */
package com.drabeno.gomistore.ui.main.account.product.rentatix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.databinding.SectionBaseBinding;

import app.rentatix.RentaTixViewModel;

import app.auth.ActivityRouter;

import app.ui.BaseActivity;


import androidx.databinding.DataBindingUtil;

import app.collections.SlotBuffer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentaTixActivity extends BaseActivity<RentaTixViewModel, SectionBaseBinding> {

    @Override
    public void initData() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_later);
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RentaTixViewModel();
            }
        };
        Class<RentaTixViewModel> modelClass = RentaTixViewModel.class;
        RentaTixViewModel model = new ViewModelProvider(this, factory).get(modelClass);
        viewModel = (RentaTixViewModel) model;
        binding.setState(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not be observed and
        // the views would not refresh.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer model) {
        // Delivered on the main thread; any type other than 2 is ignored.
        switch (model.type) {
            case 2:
                viewModel.loadItems();
                break;
        }
    }
}
