package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.home.HomeFragment;
import app.home.HomePresenter;

/**
 * Base of the fragment_home binding: the home feed of a HomePresenter.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public HomePresenter profile;

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProfile(HomePresenter value);

    /** The hosting fragment; the layout declares no expression that reads it. */
    public HomeFragment handler;

    public void setHandler(HomeFragment handler) {
        this.handler = handler;
    }
}
