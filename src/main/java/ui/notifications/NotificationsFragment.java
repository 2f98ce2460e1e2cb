/*
 * Fragment for the notifications screen. onCreateView inflates the layout. initViews binds it,
 * gets a NotificationsViewModel from a ViewModelProvider and hands it to the binding.
 * initListeners routes the view model's events to a MultiCallback. Because initListeners reads
 * viewModel, it must run after initViews.
 */
package ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.MultiCallback;
import app.databinding.TagBaseBinding;
import app.ui.BaseFragment;

import com.drabeno.gomistore.R;


public class NotificationsFragment extends BaseFragment<NotificationsViewModel, TagBaseBinding> {

	public static final int defaultTab = 0;

	@Override
	public void initListeners() {
		viewModel.events.observe(this, new MultiCallback(this));
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews(View view) {
		// Binds the inflated view only once, so a binding that is already set is reused.
		if (binding == null) {
			binding = (TagBaseBinding) DataBindingUtil.bind(view);
		}

		// The factory builds the view model with its no-argument constructor. The provider returns
		// any instance already stored for this fragment, so the constructor's refresh runs only on
		// first creation.
		ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
			@Override
			public <T extends ViewModel> T create(Class<T> modelClass) {
				return (T) new NotificationsViewModel();
			}
		};

		Class<NotificationsViewModel> modelClass = NotificationsViewModel.class;
		NotificationsViewModel viewModel = new ViewModelProvider(this, factory).get(modelClass);
		this.viewModel = (NotificationsViewModel) (viewModel);
		binding.setViewModel((NotificationsViewModel) viewModel);
		// Lets the layout's LiveData expressions update while this fragment's lifecycle is active.
		binding.setLifecycleOwner(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notifications, container, false);
		return view;
	}
}
