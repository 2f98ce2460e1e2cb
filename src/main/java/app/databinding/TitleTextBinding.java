/*
 * Abstract data-binding base that keeps the title TextView handed in by a subclass and holds a
 * NotificationPermissionViewModel, which concrete subclasses store and bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodel.permission.NotificationPermissionViewModel;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public NotificationPermissionViewModel viewModel;


    public TitleTextBinding(Object obj, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(obj, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(NotificationPermissionViewModel viewModel);
}
