/*
 * Shows the failure screen for a payment order taken from the PAYMENT_ORDER_ITEM intent extra.
 * initBinding builds a PaymentFailurePresenter around that order and binds it to the layout.
 * observeData then forwards the presenter's result to a MultiCallback on this activity, so
 * initBinding must run first.
 */
package com.drabeno.gomistore.ui.main.checkout.vnpay.failure;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import app.ui.BaseActivity;

import app.callbacks2.MultiCallback;

import app.databinding.ModelBaseBinding2;

import app.payment.PaymentOrderItem;

import app.checkout6.PaymentFailurePresenter;

public class PaymentFailureActivity extends BaseActivity<PaymentFailurePresenter, ModelBaseBinding2> {
    public PaymentOrderItem paymentOrder;
    public static final int resultCanceled = RESULT_CANCELED;

    @Override
    public void initBinding() {
        paymentOrder = (PaymentOrderItem) getIntent().getSerializableExtra("PAYMENT_ORDER_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_failure);
        }

        // The factory runs only when no presenter exists yet for this activity; a kept one keeps
        // the order it was built with.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PaymentFailurePresenter(paymentOrder);
            }
        }).get(PaymentFailurePresenter.class);

        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        viewModel.result.observe(this, new MultiCallback(this));
    }

}
