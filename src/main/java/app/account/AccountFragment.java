/*
 * Hosts the account list screen. It inflates the layout, binds a LoginBinding to an
 * AccountViewModel, and routes the view model's events through ActivityRouter. initListeners reads
 * viewModel, which initViews assigns, so initViews has to run first. When one of two launched
 * screens returns a picked customer, the customer is written into the view model, which then shows
 * the logged-in rows.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.LoginBinding;
import app.ui.BaseFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;


import java.util.Objects;

public class AccountFragment extends BaseFragment<AccountViewModel, LoginBinding>
{
    public static final int DEFAULT_TAB = 0;

    @Override
    public void initViews(View root)
    {
        // Keeps a binding already held in the field and binds the inflated root only when there is
        // none.
        if (binding == null)
        {
            binding = (LoginBinding) DataBindingUtil.bind(root);
        }
        //get view model
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory()
        {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {

                return (T) new AccountViewModel();
            }
        };
        ViewModel model = new ViewModelProvider(this, factory).get(AccountViewModel.class);
        viewModel = (AccountViewModel) model;
        binding.setLoginState(viewModel);
        // With a lifecycle owner set, LiveData referenced in the layout updates the views while
        // the fragment is active.
        binding.setLifecycleOwner(this);

    }

    @Override
    public void initListeners()
    {
        viewModel.events.observe(this, new ActivityRouter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        AccountViewModel model = viewModel;
        Objects.requireNonNull(model);
        // a customer was picked by one of the two launched screens
        if ((requestCode == 9005 || requestCode == 9002) && resultCode == Activity.RESULT_OK)
        {
            // Precondition: a RESULT_OK for these request codes carries an Intent with a
            // serializable CUSTOMER_ITEM extra.
            model.selectedCustomer = (CustomerItem) data.getSerializableExtra("CUSTOMER_ITEM");
            model.showLoggedInTabs();
        }
    }
}
