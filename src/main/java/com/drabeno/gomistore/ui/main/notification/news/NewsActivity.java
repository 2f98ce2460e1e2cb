/*
 * Shows a promotion in a web view. initData reads the COUPON_ITEM extra into couponItem, inflates
 * the layout, and binds a CouponViewModel built from that field as the web content. initViews
 * forwards the view model's events to a MultiCallback. The toolbar gets a close icon, and Back
 * walks the web view's history before leaving.
 */
package com.drabeno.gomistore.ui.main.notification.news;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;
import app.databinding.WebViewBaseBinding;
import app.model2.PromotionInfo;
import app.ui.BaseActivity;

import com.drabeno.gomistore.R;

import coupon.CouponViewModel;
import androidx.databinding.DataBindingUtil;

public class NewsActivity extends BaseActivity<CouponViewModel, WebViewBaseBinding> {

    public static final int DEFAULT_VALUE = 0;
    public PromotionInfo couponItem;

    @Override
    public void initData() {
        couponItem = (PromotionInfo) getIntent().getSerializableExtra("COUPON_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        }

        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Reads couponItem through the enclosing activity at the moment the factory runs,
                // which happens only if the store has no CouponViewModel yet.
                return (T) new CouponViewModel(couponItem);
            }
        };

        // Look up the view model in the activity's store, creating and storing it when missing
        Class<CouponViewModel> modelClass = CouponViewModel.class;
        CouponViewModel model = new ViewModelProvider(this, viewModelFactory).get(modelClass);
        viewModel = (CouponViewModel) model;

        binding.setWebContent(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        // Without a toolbar there is no navigation icon to replace.
        if (getToolbar() == null) {
            return;
        }
        getToolbar().setNavigationIcon(R.drawable.ic_baseline_close_24);
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the web view first, and falls back to the
        // default back handling only once that history is exhausted.
        if ((binding.webView).canGoBack()) {
            (binding.webView).goBack();
        } else {
            super.onBackPressed();
        }
    }
}
