/*
 * Hosts the address step of checkout. A CheckoutPresenter built from the intent's CheckoutState is
 * bound to activity_address, and its router LiveData drives navigation through an ActivityRouter.
 * When a started activity returns with request code 9003 and an OK result with data, the chosen
 * Address goes into the presenter and the customer's addresses are fetched again by e-mail. A type
 * 3 event from EventBus closes the screen.
 */
package com.drabeno.gomistore.ui.main.checkout;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.ActivityRouter;
import app.checkout2.CheckoutConsumer;
import app.checkout2.CheckoutPresenter;
import app.checkout2.CheckoutState;
import app.collections.TypedSlotList;
import app.databinding.SectionBinding;
import app.model.Address;
import app.remote.SearchGateway;
import app.ui.BaseActivity;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddressActivity extends BaseActivity<CheckoutPresenter, SectionBinding> {

    public static final int defaultCode = 0;

    @Override
    public void initData() {
        // Captured by the factory below, which uses it only when the store has no presenter yet.
        // After recreation, the retained presenter keeps its own state and this value goes unused.
        CheckoutState checkout = (CheckoutState) getIntent().getSerializableExtra("CHECKOUT_ITEM");

        if (this.binding == null) {
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        }

        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Always builds a CheckoutPresenter, whatever modelClass is asked for.
                return (T) new CheckoutPresenter(checkout);
            }
        }).get(CheckoutPresenter.class);
        binding.setViewModel((viewModel));
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        // Each value posted on router is handed to an ActivityRouter for this activity, and
        // delivery stops once the activity is destroyed.
        viewModel.router.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address: store it and reload the customer's addresses
        if (requestCode == 9003 && resultCode == RESULT_OK && data != null) {
            // A result without an ADDRESS_ITEM extra stores null here.
            viewModel.selectedAddress = (Address) data.getSerializableExtra("ADDRESS_ITEM");
            // Runs after selectedAddress is assigned, so it sees the new address.
            viewModel.onAddressChanged();
            // Tracked in the presenter's disposables so it ends with the presenter. The lookup
            // runs on Schedulers.io() and results return on the main thread: CheckoutConsumer 0
            // gets the addresses and 1 gets the error.
            viewModel.disposables.add(SearchGateway.getInstance()
                    .getSuggestions(viewModel.checkout.customer.getEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckoutConsumer(viewModel, 0), new CheckoutConsumer(viewModel, 1)));
        }
    }

    /**
     * Runs on the main thread, so finish() is called on the UI thread. Every event type except 3
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypedSlotList event) {
        switch (event.type) {
            case 3:
                finish();
                break;
        }
    }
}
