package app.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.api.model.CustomerItem;
import app.auth.ActivityRouter;
import app.databinding.LoginBinding;
import app.ui.BaseFragment;

import c1.n_2;
import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import com.drabeno.gomistore.R;

import h.ViewModelKeyBuilder;

import java.util.Objects;

public class AccountFragment extends BaseFragment<AccountViewModel, LoginBinding>
{
    public static final int DEFAULT_TAB = 0;

    @Override
    public void initViews(View root)
    {
        // The binding is made from the root only if none has been set yet.
        if (binding == null)
        {
            binding = (LoginBinding) ViewDataBinding.bind(null, root, R.layout.fragment_account);
        }
        //get view model
        p_2 factory = new p_2()
        {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends n_2> T a(Class<T> modelClass) {

                return (T) new AccountViewModel();
            }
        };
        // The model is looked up under ViewModelProvider's default key, so an instance already
        // kept in this store is reused.
        t_2 viewModelStore = getViewModelStore();
        String canonicalName = AccountViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which could not form a
        // stable key.
        if (canonicalName == null)
        {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AccountViewModel> modelClass = AccountViewModel.class;
        String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        n_2 model = viewModelStore.a.get(key);
        if (modelClass.isInstance(model))
        {
            if (factory instanceof s_2)
            {
                ((s_2) factory).b(model);
            }
        }
        else
        {
            model = factory instanceof q_2 ? ((q_2) factory).c(key, AccountViewModel.class) : factory.a(AccountViewModel.class);
            // An entry of another class stored under this key is replaced, and k() is called on
            // it.
            n_2 previous = viewModelStore.a.put(key, model);
            if (previous != null)
            {
                previous.k();
            }
        }
        viewModel = (AccountViewModel) model;
        binding.setLoginState(viewModel);
        // Without a lifecycle owner, the binding does not observe LiveData on the model.
        binding.setLifecycleOwner(this);

    }

    @Override
    public void initListeners()
    {
        viewModel.events.e(this, new ActivityRouter(this));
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
        // initViews must have set viewModel before any result arrives, or this throws.
        Objects.requireNonNull(model);
        // a customer was picked by one of the two launched screens
        if ((requestCode == 9005 || requestCode == 9002) && resultCode == -1)
        {
            model.selectedCustomer = (CustomerItem) data.getSerializableExtra("CUSTOMER_ITEM");
            model.showLoggedInTabs();
        }
    }
}
