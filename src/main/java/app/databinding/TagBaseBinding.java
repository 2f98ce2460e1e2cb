/*
 * Abstract binding that holds a NotificationsViewModel in the field tag, set through setViewModel;
 * the static count is fixed at zero by the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.notifications.NotificationsViewModel;

public abstract class TagBaseBinding extends ViewDataBinding {
    public static final int count;
    public NotificationsViewModel tag;
    public TagBaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
    public abstract void setViewModel(NotificationsViewModel tag);
    
    static {
        count = 0;
    }
}
