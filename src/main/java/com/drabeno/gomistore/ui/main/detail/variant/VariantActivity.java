package com.drabeno.gomistore.ui.main.detail.variant;

import app.ui.BaseActivity;

import c1.n_2;
import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import app.callbacks2.MultiCallback;

import com.drabeno.gomistore.R;

import app.databinding.DetailBinding;

import app.product.model.Product;
import app.product.model.ProductVariant;

import v0.g_2;

import variants.VariantPresenter;

/**
 * Shows one variant of a product. Both come from the "PRODUCT_ITEM" and "VARIANT_ITEM" extras, and
 * either is null when absent.
 */
public class VariantActivity extends BaseActivity<VariantPresenter, DetailBinding> {
    public static final int DEFAULT_ID = 0;
    public Product product;
    public ProductVariant variant;

    @Override
    public void initData() {
        product = (Product) getIntent().getSerializableExtra("PRODUCT_ITEM");
        variant = (ProductVariant) getIntent().getSerializableExtra("VARIANT_ITEM");

        if (binding == null) {
            binding = g_2.d(this, R.layout.activity_variant);
        }
        p_2 factory = new p_2() {
            @Override
            public <T extends n_2> T a(Class<T> modelClass) {
                // Runs only when no VariantPresenter is stored, so a kept presenter keeps the
                // product and variant it was first built with.
                return (T) new VariantPresenter(product, variant);
            }
        };
        // Looks up the view model in the store, creating and storing it when missing
        t_2 viewModelStore = getViewModelStore();
        String canonicalName = VariantPresenter.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        n_2 model = viewModelStore.a.get(key);
        // False for a null entry too, so a missing presenter is created.
        if (VariantPresenter.class.isInstance(model)) {
            if (factory instanceof s_2) {
                ((s_2) factory).b(model);
            }
        } else {
            model = factory instanceof q_2 ? ((q_2) factory).c(key, VariantPresenter.class) : factory.a(VariantPresenter.class);
            n_2 previous = viewModelStore.a.put(key, model);
            // Non-null only when the key held another type, which is passed to k() once replaced.
            if (previous != null) {
                previous.k();
            }
        }
        viewModel = (VariantPresenter) model;

        binding.setItem(viewModel);
        binding.y(this);
    }

    @Override
    public void initViews() {
        // Needs viewModel assigned in initData; while it is null this throws.
        viewModel.result.e(this, new MultiCallback(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Calls super first. When e() returns null, the close drawable is not applied.
        if (e() == null) {
            return;
        }
        e().n(R.drawable.ic_baseline_close_24);
    }
}
