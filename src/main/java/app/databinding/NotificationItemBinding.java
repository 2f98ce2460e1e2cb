/*
 * Concrete binding for one notification row. executeBindings copies a NotificationMessage's title,
 * time, content and read state into the row's views, and a tap on the row is handled in
 * onItemClick against the page view model. The message and the view model are set separately,
 * through setNotificationHandler and setNotification or setVariable with ids 30 and 25. Only the
 * message affects what is drawn; the view model is read at click time. For an unread message, the
 * click first sends a page API request on an IO scheduler and then posts an open event carrying
 * the message.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.R;

import java.util.Objects;

import app.ui2.NotificationBindings;
import app.ui.ScreenViewModel;
import app.ui.BooleanArray;
import app.listener.ItemClickListener;
import app.model2.NotificationMessage;
import io.reactivex.functions.BiConsumer;
import ui.notifications.NotificationResultViewModelBase;
import ui.notifications.NotificationsConsumer;
import ui.notifications.NotificationsViewModel;
import ui.notifications.PageViewModel;
import app.remote.PageGateway;
import api.model.IdModel;

public class NotificationItemBinding extends NotificationBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Bit 1 means the message was replaced, bit 2 the view model was replaced, and bit 4 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback25;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ImageView mboundView3;
    public final TextView mboundView4;

    public NotificationItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Five slots, all bound: 0 is the row, 1 the title, 2 the time, 3 the unread marker image,
        // and 4 the content.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback25 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setNotificationHandler(NotificationMessage value) {
        super.notificationHandler = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setNotification(PageViewModel value) {
        super.notification = value;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings checks, so a new view model triggers a
            // rebind pass that changes no view. The click handler reads the model directly.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These are the values used when the message is null: not read and null texts. The marker
        // then stays at visibility 0, View.VISIBLE.
        boolean unread = false;
        int visibility = 0;
        boolean isRead = false;
        String dateTime = null;
        String title = null;
        String content = null;
        NotificationMessage message = super.notificationHandler;
        // Mask 5 covers a new message or a full rebind. For example, flags 4 from invalidateAll
        // redraws the row from the current message even if it never changed.
        long messageDirty = dirtyFlags & 5L;
        if (messageDirty != 0L) {
            if (message != null) {
                isRead = message.isIsread();
                title = message.getTitle();
                dateTime = message.getDateTime();
                content = message.getContent();
            }

            unread = !isRead;
        }

        if ((dirtyFlags & 4L) != 0L) {
            mboundView0.setOnClickListener(mCallback25);
        }
        if (messageDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView1, title);
            NotificationBindings.setNotificationTime(mboundView2, dateTime);
            // the unread marker stays laid out but hidden once the message is read
            if (!unread) {
                // 4 is View.INVISIBLE.
                visibility = 4;
            }

            mboundView3.setVisibility(visibility);
            TextViewBindingAdapter.setText(mboundView4, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        NotificationMessage message = super.notificationHandler;
        PageViewModel notification = super.notification;
        boolean valid = notification != null;
        if (valid) {
            // The page view model is used as a NotificationsViewModel: its disposables receive the
            // request subscription and its events carry the open event.
            ScreenViewModel viewModel = (NotificationsViewModel) notification;
            Objects.requireNonNull(viewModel);
            // The read request is sent only for unread messages; its answer posts IntegerSlotList(0),
            // which recounts the unread badge. The open event below is sent in either case.
            if (!message.isIsread()) {
                IdModel request = new IdModel();
                // The numeric message id is sent as a string inside an IdModel.
                request.setId(String.valueOf(message.getId()));
                // The request runs on Schedulers.io(), and its result is delivered on the Android
                // main thread to a NotificationsConsumer built with this view model and 0.
                viewModel.disposables.add(PageGateway.getInstance().api.getPage(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((BiConsumer) new NotificationsConsumer((NotificationsViewModel) notification, 0)));
            }
            // The open event is sent at once, without waiting for the read request to finish.
            BooleanArray event = new NotificationResultViewModelBase<>(0);
            event.data = message;
            viewModel.events.sendEvent(event);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 selects the message and id 25 selects the view model. Any other id returns false.
        if (30 == variableId) {
            setNotificationHandler((NotificationMessage) variable);
        }
        else if (25 == variableId) {
            setNotification((PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
