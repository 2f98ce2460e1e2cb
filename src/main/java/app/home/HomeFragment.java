/*
 * Hosts the home screen: onCreateView inflates the layout, initViews binds it and attaches a
 * HomePresenter from this fragment's ViewModel store, and initListeners routes the presenter's
 * events to a MultiCallback. initListeners reads viewModel, so initViews must run first.
 * openCollection starts the collection screen for a given id with a fade transition.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;

import app.databinding.ProfileBaseBinding;


import app.callbacks2.MultiCallback;

import app.ui.BaseFragment;
import androidx.lifecycle.ViewModel;

public class HomeFragment extends BaseFragment<HomePresenter, ProfileBaseBinding> {

	public static final int INITIAL_TAB = 0;

	@Override public void initViews(View view) {
	  // A binding that is already present is reused rather than bound again.
	  if (binding == null) {
	    binding = (ProfileBaseBinding) DataBindingUtil.bind(view);
	  }

		// The factory ignores modelClass and always builds a HomePresenter, so it only fits the
		// get(HomePresenter.class) call below.
		final ViewModelProvider.Factory customizeVm =
			new ViewModelProvider.Factory() {
			@Override
			public <T extends ViewModel> T create(Class<T> modelClass) {
				return (T) new HomePresenter();
			}
		};

	// Look up the HomePresenter in this fragment's store, creating it when missing
	ViewModel sectionVm = new ViewModelProvider(this, customizeVm).get(HomePresenter.class);

	viewModel = (HomePresenter) sectionVm;
	binding.setProfile((HomePresenter) sectionVm);
	binding.setHandler( this);
	// Lets LiveData read by the binding follow this fragment's lifecycle.
	binding.setLifecycleOwner(this);
	}

	@Override public void initListeners() {
		viewModel.events.observe( this,
      new MultiCallback(this));
	}

	@Override public void initData() {

	}
	
	public final void openCollection(long param) {
		final Intent parent = new Intent(getActivity(), CollectionActivity.class);
		// The collection id travels as a long extra under COLLECTION_ID.
		parent.putExtra("COLLECTION_ID", param);
		startActivity( parent);
		getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home, container, false);
	}
}
