/*
 * Shows the favorites screen. initData inflates the layout and binds a CouponViewModel to it.
 * initViews passes the view model's events to an ActivityRouter. onMessageEvent reloads coupons
 * when a SlotBuffer event of type 0 arrives. Both initViews and onMessageEvent use the viewModel
 * field that initData sets, so initData must run first.
 */
package com.drabeno.gomistore.ui.main.account.product;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.auth.ActivityRouter;

import app.collections.SlotBuffer;

import app.databinding.BaseCouponBinding;

import app.ui.BaseActivity;

import favorite.CouponViewModel;


import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class FavoriteActivity extends BaseActivity<CouponViewModel, BaseCouponBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        if(binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        }
        // The view model needs no intent data, so the factory ignores both the intent and
        // modelClass.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CouponViewModel();
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        Class<CouponViewModel> viewModelClass = CouponViewModel.class;
        CouponViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);
        viewModel = model;
        ((BaseCouponBinding) binding).setCoupon((CouponViewModel) model);
        ((BaseCouponBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((CouponViewModel) viewModel).events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {
    }

    /**
     * EventBus calls this on the main thread, and only while this activity is registered with the
     * bus. loadCoupons therefore always starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer event) {
        // Only type 0 is handled. Any other type matches no case, and the event is ignored.
        switch (event.type) {
            case 0:
                ((CouponViewModel) viewModel).loadCoupons();
                break;
        }
    }
}
