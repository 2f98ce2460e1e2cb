/*
 * Abstract binding that holds a PageViewModel in notification and a NotificationMessage in
 * notificationHandler. Each has its own abstract setter for concrete subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.NotificationMessage;
import ui.notifications.PageViewModel;

public abstract class NotificationBinding extends ViewDataBinding {

    public PageViewModel notification;
    public NotificationMessage notificationHandler;

    public NotificationBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNotification(final PageViewModel notification);

    public abstract void setNotificationHandler(final NotificationMessage notificationHandler);
}
