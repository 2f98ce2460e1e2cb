/*
 * Registration screen built the same way as login. It inflates the layout, gets a
 * RegisterViewModel through a factory and binds it as "item", then lets an ActivityRouter handle
 * its events. A SlotList of type 0 from EventBus closes it.
 */
package com.drabeno.gomistore.ui.authen.register;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

import com.drabeno.gomistore.R;

import app.databinding.ContentBaseBinding;


import app.auth.ActivityRouter;

import viewmodel.register.RegisterViewModel;

import app.ui.BaseActivity;

import app.collections.SlotList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ContentBaseBinding> {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
    @Override
    public void initData() {
        // The layout is inflated only once, even if initData is called again.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        }

        // The factory always returns a RegisterViewModel whatever class is asked for, and
        // ViewModelProvider reuses it across recreations.
        Factory factory = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new RegisterViewModel();
            }
        };
        Class<RegisterViewModel> viewModelClass = RegisterViewModel.class;
        RegisterViewModel model = new ViewModelProvider(this, factory).get(viewModelClass);

        viewModel = (RegisterViewModel) model;

        binding.setItem(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViews() {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public void initListeners() {

    }

    /**
     * Any other event type is ignored, and delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SlotList event) {
        if (event.type == 0){
            finish();
        }
    }
}
