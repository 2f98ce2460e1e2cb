package com.drabeno.gomistore.ui.main.account.product;

import lifecycle.KeyedViewModelFactory;
import lifecycle.RecreatableFactory;
import lifecycle.ViewModel;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import com.drabeno.gomistore.R;

import app.auth.ActivityRouter;

import app.collections.SlotBuffer;

import app.databinding.BaseCouponBinding;

import app.ui.BaseActivity;

import favorite.CouponViewModel;

import util.ViewModelKeyBuilder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import binding.DataBindingHelper;

/**
 * Coupon list screen with no intent input. Reloads its coupons when a SlotBuffer event with code 0
 * arrives.
 */
public class FavoriteActivity extends BaseActivity<CouponViewModel, BaseCouponBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        if(binding == null) {
            // Inflated only on the first call, so later calls keep the same views.
            binding = DataBindingHelper.inflate(this, R.layout.activity_favorite);
        }
        // The factory ignores modelClass and always returns a new CouponViewModel with no
        // arguments.
        ViewModelFactory factory = new ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CouponViewModel();
            }
        };
        // Reuse the view model kept in the store, or create one through the factory
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = CouponViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and then no store key exists.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CouponViewModel> viewModelClass = CouponViewModel.class;
        // The key is the default-key prefix plus the class name, so one CouponViewModel is kept
        // per store.
        String key = ViewModelKeyBuilder.build("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.map.get(key);
        // isInstance is false for null, so an empty slot leads to creation.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof RecreatableFactory) {
                ((RecreatableFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, CouponViewModel.class) : factory.create(CouponViewModel.class);
            // A model of another type under this key is replaced and cleared.
            ViewModel previous = viewModelStore.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = model;
        ((BaseCouponBinding) binding).setCoupon((CouponViewModel) model);
        ((BaseCouponBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        ((CouponViewModel) viewModel).result.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {
    }

    /**
     * Delivered on the main thread because the handler calls into the view model that drives the
     * bound views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotBuffer event) {
        // Only code 0 triggers a reload. Every other code is ignored.
        switch (event.code) {
            case 0:
                ((CouponViewModel) viewModel).loadCoupons();
                break;
        }
    }
}
