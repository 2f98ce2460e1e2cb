/*
 * Abstract binding base that holds the WatchedViewModel of its layout in settingsState; a subclass
 * implements setSettings to store it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.watched.WatchedViewModel;

/**
 * Base of the activity_watched binding: the watched products screen.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public WatchedViewModel settingsState;

    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSettings(WatchedViewModel value);
}
