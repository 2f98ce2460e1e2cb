/*
 * Runs the confirmation step of checkout. A CheckoutPresenter from the checkout3 package is built
 * from the intent's CheckoutState, bound to activity_confirm and routed through an ActivityRouter.
 * When a started activity returns with request code 9008, its PaymentOrderItem goes to a success
 * or failure screen chosen by the result code, and then a type 1 event is posted on the default
 * EventBus. Events of types 0 to 3 finish this screen.
 */
package com.drabeno.gomistore.ui.main.checkout.confirm;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.checkout.vnpay.failure.PaymentFailureActivity;
import com.drabeno.gomistore.ui.main.checkout.vnpay.success.PaymentSuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.ActivityRouter;
import app.checkout2.CheckoutState;
import app.collections.TypedSlotList;
import app.checkout3.CheckoutPresenter;
import app.databinding.ConfirmBinding;
import app.databinding.EventPoster;
import app.payment.PaymentOrderItem;
import app.ui.BaseActivity;

public class ConfirmActivity extends BaseActivity<CheckoutPresenter, ConfirmBinding> {

    public static final int defaultCode = 0;

    @Override
    public void initData() {
        // Captured by the factory, which reads it only when the store has no presenter yet.
        CheckoutState checkout = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm);
        }

        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // This is the checkout3 CheckoutPresenter, not the checkout2 class of the same
                // name.
                return (T) new CheckoutPresenter(checkout);
            }
        }).get(CheckoutPresenter.class);
        binding.setViewModel((viewModel));
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // Navigation requests reach ActivityRouter only while this activity is at least started.
        viewModel.router.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code get only the superclass handling above.
        if (requestCode == 9008) {
            // Null when no data came back, and both result screens then receive a null
            // PAYMENT_ORDER_ITEM extra.
            PaymentOrderItem paymentOrder = data == null ? null : (PaymentOrderItem) data.getSerializableExtra("PAYMENT_ORDER_ITEM");
            // Every code but RESULT_OK counts as failure.
            if (resultCode == RESULT_OK) {
                // The success screen is started from the application context and the failure
                // screen from this activity. Both then override the transition on this activity.
                Intent intent = new Intent(getApplicationContext(), PaymentSuccessActivity.class);
                intent.putExtra("PAYMENT_ORDER_ITEM", paymentOrder);
                startActivity(intent);
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            } else {
                Intent intent = new Intent(this, PaymentFailureActivity.class);
                intent.putExtra("PAYMENT_ORDER_ITEM", paymentOrder);
                startActivity(intent);
                overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
            }
            // Sent after the result screen starts. Type 1 finishes this screen and every checkout
            // screen behind it (BaseActivity's handler).
            EventPoster.post(1, EventBus.getDefault());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedSlotList event) {
        // Types 0 through 3 all close this screen, and any other type is ignored.
        switch (event.type) {
            case 0:
            case 1:
            case 2:
            case 3:
                finish();
                break;
        }
    }
}
