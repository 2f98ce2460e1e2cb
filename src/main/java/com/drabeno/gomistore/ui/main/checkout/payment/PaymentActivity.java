/*
 * Runs the payment-method step of checkout. A PaymentViewModel built from the intent's
 * CheckoutState is bound to activity_payment as the layout's handler, and its router drives
 * navigation. EventBus events either close the screen or swap in a new CheckoutState and reload
 * the payment methods.
 */
package com.drabeno.gomistore.ui.main.checkout.payment;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.ActivityRouter;
import app.checkout2.CheckoutState;
import app.collections.TypedSlotList;
import app.databinding.BaseListBinding;
import app.checkout4.PaymentViewModel;
import app.ui.BaseActivity;

public class PaymentActivity extends BaseActivity<PaymentViewModel, BaseListBinding> {

    public static final int defaultCode = 0;

    @Override
    public void initData() {
        // Captured by the factory, which uses it only when the store holds no PaymentViewModel
        // yet.
        CheckoutState checkout = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        }

        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PaymentViewModel(checkout);
            }
        }).get(PaymentViewModel.class);
        binding.setHandler((viewModel));
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // Router values are delivered to ActivityRouter only while this activity is at least
        // started.
        viewModel.router.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedSlotList event) {
        // Types 0, 1 and 3 finish the screen, while type 2 and any type other than 0 to 4 are
        // ignored.
        switch (event.type) {
            case 0:
            case 1:
            case 3:
                finish();
                break;
            case 4:
                // For type 4, event.data must be a CheckoutState or the cast throws
                // ClassCastException, and null data sets checkout to null. It is replaced before
                // loadPaymentMethods runs, so the reload uses the new state.
                viewModel.checkout = (CheckoutState) event.data;
                viewModel.loadPaymentMethods();
                break;
        }
    }
}
