/*
 * Shows the detail screen for one product variant. initData reads the Product and ProductVariant
 * from the PRODUCT_ITEM and VARIANT_ITEM extras, then binds a VariantPresenter built from both.
 * initViews subscribes a MultiCallback to the presenter's events, so it needs initData to have set
 * viewModel first. setupToolbar replaces the up indicator with a close icon.
 */
package com.drabeno.gomistore.ui.main.detail.variant;

import app.ui.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;

import com.drabeno.gomistore.R;

import app.databinding.DetailBinding;

import app.product.model.Product;
import app.product.model.ProductVariant;

import androidx.databinding.DataBindingUtil;

import variants.VariantPresenter;

public class VariantActivity extends BaseActivity<VariantPresenter, DetailBinding> {
    public static final int DEFAULT_ID = 0;
    public Product product;
    public ProductVariant variant;

    @Override
    public void initData() {
        product = (Product) getIntent().getSerializableExtra("PRODUCT_ITEM");
        variant = (ProductVariant) getIntent().getSerializableExtra("VARIANT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_variant);
        }
        // Builds a VariantPresenter from both extras whatever modelClass is. It is invoked only
        // when the activity's store has no presenter yet.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new VariantPresenter(product, variant);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        VariantPresenter model = new ViewModelProvider(this, factory).get(VariantPresenter.class);
        viewModel = (VariantPresenter) model;

        binding.setDetail(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // Observing with this activity as owner delivers events only while it is started, and the
        // MultiCallback is removed when the activity is destroyed.
        viewModel.events.observe(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Calls super first. When getSupportActionBar() returns null, the close drawable is not
        // applied.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
    }
}
