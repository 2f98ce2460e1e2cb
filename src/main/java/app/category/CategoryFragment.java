/*
 * Category screen fragment. It reads the starting category and the up-navigation flag from its
 * arguments, sets up the toolbar, and obtains a CategoryViewModel built for that category. The
 * binding gets the view model, the fragment and the lifecycle owner, and the view model's events
 * go to ActivityRouter. initListeners relies on initViews having set viewModel first.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabeno.gomistore.R;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public class CategoryFragment extends BaseFragment<CategoryViewModel, AddressBinding2> {

	public static final int DEFAULT_FLAGS = 0;

	public boolean displayHomeAsUp;
	public CollectionItem category;

	@Override
	public void initViews(View rootView) {
		if (getArguments() != null) {
			// Both arguments are optional. Without a bundle, category stays null and the view
			// model selects the first category in the list.
			category = (CollectionItem) getArguments().getSerializable("MEGA_CATEGORY_ITEM");
			displayHomeAsUp = getArguments().getBoolean("DISPLAY_HOME_AS_UP", false);
		}

		Toolbar toolbar = rootView.findViewById(R.id.toolbar);
		if (toolbar != null && getActivity() != null) {
			((AppCompatActivity) getActivity()).getDelegate().setSupportActionBar(toolbar);
			ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
			if (displayHomeAsUp && actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
				toolbar.setNavigationOnClickListener(new ActionClickListener(this));
			}
		}

		// Binds the inflated root here when binding is still null.
		if (binding == null) {
			binding = DataBindingUtil.bind(rootView);
		}

		// The factory runs only when this fragment's store holds no CategoryViewModel yet, so a
		// kept model keeps the category it was first made with.
		ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
			@Override
			public <T extends ViewModel> T create(Class<T> modelClass) {
				return (T) new CategoryViewModel(category);
			}
		};

		// Look up or create the view model in this fragment's store
		ViewModel model = new ViewModelProvider(this, factory).get(CategoryViewModel.class);

		viewModel = (CategoryViewModel) model;
		binding.setViewModel(viewModel);
		binding.setFragment(this);
		binding.setLifecycleOwner(this);
	}

	@Override
	public View onCreateView(LayoutInflater themedInflater, ViewGroup container, Bundle savedInstanceState) {
		return themedInflater.inflate(R.layout.fragment_category, container, false);
	}

	@Override
	public void initListeners() {
		viewModel.events.observe(this, new ActivityRouter(this));
	}

	@Override
	public void initData() {
	}
}
