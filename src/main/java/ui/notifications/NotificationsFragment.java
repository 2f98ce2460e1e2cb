package ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c1.n_2;
import c1.p_2;
import c1.q_2;
import c1.s_2;
import c1.t_2;

import app.callbacks2.MultiCallback;
import app.databinding.TagBaseBinding;
import app.ui.BaseFragment;

import com.drabeno.gomistore.R;

import h.ViewModelKeyBuilder;

public class NotificationsFragment extends BaseFragment<NotificationsViewModel, TagBaseBinding> {

	/**
	 * Index 0 is the inbox, matching the mapping in NotificationsViewModel.allTabsEmpty.
	 */
	public static final int defaultTab = 0;

	@Override
	public void initListeners() {
		viewModel.events.e(this, new MultiCallback(this));
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews(View view) {
		// If a binding already exists, it is reused instead of binding the view again.
		if (binding == null) {
			binding = (TagBaseBinding) ViewDataBinding.e(null, view, R.layout.fragment_notifications);
		}

		// This factory always builds a new NotificationsViewModel. It is used only when the store
		// holds no matching instance under the key.
		p_2 factory = new p_2() {
			@Override
			public <T extends n_2> T a(Class<T> modelClass) {
				return (T) new NotificationsViewModel();
			}
		};

		t_2 owner = getViewModelStore();
		String canonicalName = NotificationsViewModel.class.getCanonicalName();
		// Local and anonymous classes have no canonical name, so they cannot form the store key.
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<NotificationsViewModel> modelClass = NotificationsViewModel.class;
		// The key is the fixed prefix plus the class name, e.g.
		// "androidx.lifecycle.ViewModelProvider.DefaultKey:ui.notifications.NotificationsViewModel".
		// This lets a stored instance be reused when the view is recreated.
		String key = ViewModelKeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);

		n_2 viewModel = owner.a.get(key);
		if (modelClass.isInstance(viewModel)) {
			if (factory instanceof s_2) {
				((s_2) factory).b(viewModel);
			}
		} else {
			if (factory instanceof q_2) {
				viewModel = ((q_2) factory).c(key, NotificationsViewModel.class);
			} else {
				viewModel = factory.a(NotificationsViewModel.class);
			}
			// An older model stored under the same key is passed to k() once it has been replaced.
			n_2 oldViewModel = owner.a.put(key, viewModel);
			if (oldViewModel != null) {
				oldViewModel.k();
			}
		}
		this.viewModel = (NotificationsViewModel) (viewModel);
		binding.setViewModel((NotificationsViewModel) viewModel);
		binding.y(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The same layout is bound later in initViews.
		View view = inflater.inflate(R.layout.fragment_notifications, container, false);
		return view;
	}
}
