package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.auth.ActivityRouter;
import app.databinding.AddressBinding2;
import app.shop.model.CollectionItem;
import app.ui.ActionClickListener;
import app.ui.BaseFragment;

import c1.n_2;
import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import com.drabeno.gomistore.R;

/**
 * Category screen. The arguments choose the initial category and whether the toolbar shows up
 * navigation.
 */
public class CategoryFragment extends BaseFragment<CategoryViewModel, AddressBinding2> {

	public static final int DEFAULT_FLAGS = 0;

	public boolean displayHomeAsUp;
	public CollectionItem category;

	@Override
	public void initViews(View rootView) {
		// Without arguments, category stays null and the view model selects the first category.
		if (getArguments() != null) {
			category = (CollectionItem) getArguments().getSerializable("MEGA_CATEGORY_ITEM");
			displayHomeAsUp = getArguments().getBoolean("DISPLAY_HOME_AS_UP", false);
		}

		Toolbar toolbar = rootView.findViewById(R.id.toolbar);
		if (toolbar != null && getActivity() != null) {
			((i.f_2) getActivity()).d().x(toolbar);
			i.a_2 actionBar = ((i.f_2) getActivity()).e();
			if (displayHomeAsUp && actionBar != null) {
				actionBar.m(true);
				toolbar.setNavigationOnClickListener(new ActionClickListener(this));
			}
		}

		// An existing binding is kept. Otherwise rootView is bound here.
		if (binding == null) {
			binding = v0.g_2.a(rootView);
		}

		// Factory that hands the initial category to the view model constructor.
		p_2 factory = new p_2() {
			@Override
			public <T extends n_2> T a(Class<T> modelClass) {
				return (T) new CategoryViewModel(category);
			}
		};

		// Look up or create the view model in this fragment's store
		t_2 viewModelStore = getViewModelStore();
		String canonicalName = CategoryViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<CategoryViewModel> modelClass = CategoryViewModel.class;
		String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
		// A model already stored under this key is reused, so its loaded state lives as long as
		// the store.
		n_2 model = viewModelStore.a.get(key);
		if (modelClass.isInstance(model)) {
			if (factory instanceof s_2) {
				((s_2) factory).b(model);
			}
		} else {
			model = factory instanceof q_2 ? ((q_2) factory).c(key, CategoryViewModel.class) : factory.a(CategoryViewModel.class);
			// If another model was displaced from the key, k() is called on it.
			n_2 previous = viewModelStore.a.put(key, model);
			if (previous != null) {
				previous.k();
			}
		}

		viewModel = (CategoryViewModel) model;
		binding.setViewModel(viewModel);
		binding.setFragment(this);
	}

	@Override
	public View onCreateView(LayoutInflater themedInflater, ViewGroup container, Bundle savedInstanceState) {
		return themedInflater.inflate(R.layout.fragment_category, container, false);
	}

	@Override
	public void initListeners() {
		// View model events, such as PageRequest, go to an ActivityRouter tied to this fragment.
		viewModel.events.e(this, new ActivityRouter(this));
	}

	@Override
	public void initData() {
	}
}
