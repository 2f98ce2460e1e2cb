/*
 * Base fragment holding a data binding and a view model, both set by subclasses. Once the view
 * exists it calls initViews with that view, then initListeners, then initData, so listeners attach
 * to views already set up and data loads last. The binding is cleared when the view is destroyed,
 * so code that uses the binding must run only while the view exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.drabeno.gomistore.R;

import androidx.lifecycle.ViewModel;

/**
 * A base Fragment for general application.
 */

abstract public class BaseFragment<VM extends ViewModel, V extends ViewDataBinding> extends Fragment {

    public V binding;
    public VM viewModel;


    public void setupToolbar() {
        if (getActivity() == null) {
            return;
        }

        // Requires binding to be set. The toolbar is looked up in this fragment's own layout and
        // installed as the host activity's action bar.
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        ((AppCompatActivity) getActivity()).getDelegate().setSupportActionBar(toolbar);
    }


    public abstract void initViews(View view);

    public abstract void initListeners();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment, which can outlive its view, no longer holds the
        // destroyed view tree.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        initListeners();
        initData();
    }


}
