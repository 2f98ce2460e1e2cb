package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;

import app.databinding.ProfileBaseBinding;

import helpers.ViewModelKeyBuilder;

import app.callbacks2.MultiCallback;

import ui.BaseFragment;

public class HomeFragment extends BaseFragment<HomePresenter, ProfileBaseBinding> {

	public static final int INITIAL_TAB = 0;

	/**
	 * Binds the inflated view only once, then fetches or creates the HomePresenter held by this
	 * fragment's store.
	 */
	@Override public void initViews(View view) {
	  if (binding == null) {
	    int bindingField = ProfileBaseBinding.t;
	    v0.d_2 component = v0.g_2.a;
	    binding = (ProfileBaseBinding) ViewDataBinding.e(null, view, R.layout.fragment_home);
	  }

		// Used only when the store holds no HomePresenter under the key.
		final p_2 customizeVm =
			new p_2() {
			@Override
			public <T extends c1.n_2> T a(Class<T> modelClass) {
				return (T) new HomePresenter();
			}
		};

	// Look up the HomePresenter in this fragment's store, creating it when missing
	t_2 viewModelStore = getViewModelStore();
	String canonicalName = HomePresenter.class.getCanonicalName();
	// Anonymous and local classes have no canonical name, so no key can be built for them.
	if (canonicalName == null) {
		throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
	}
	Class<HomePresenter> modelClass = HomePresenter.class;
	// This matches ViewModelProvider's default key, so lookups through the provider share this
	// instance.
	String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
	c1.n_2 sectionVm = viewModelStore.a.get(key);
	if (modelClass.isInstance(sectionVm)) {
		if (customizeVm instanceof s_2) {
			((s_2) customizeVm).b(sectionVm);
		}
	} else {
		sectionVm = customizeVm instanceof q_2 ? ((q_2) customizeVm).c(key, HomePresenter.class) : customizeVm.a(HomePresenter.class);
		// A different object stored under the key is replaced, and k() is then called on it.
		c1.n_2 previous = viewModelStore.a.put(key, sectionVm);
		if (previous != null) {
			previous.k();
		}
	}

	viewModel = (HomePresenter) sectionVm;
	binding.setProfile((HomePresenter) sectionVm);
	binding.setHandler( this);
	}

	/**
	 * MultiCallback handles the events the presenter emits, with this fragment passed as the first
	 * argument.
	 */
	@Override public void initListeners() {
		viewModel.events.e( this,
      new MultiCallback(this));
	}

	@Override public void initData() {

	}
	
	/**
	 * Passes the id as COLLECTION_ID and opens the screen with a fade transition.
	 */
	public final void openCollection(long param) {
		final Intent parent = new Intent(getActivity(), CollectionActivity.class);
		parent.putExtra("COLLECTION_ID", param);
		startActivity( parent);
		getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initViews binds to this same fragment_home layout.
		return inflater.inflate(R.layout.fragment_home, container, false);
	}
}
