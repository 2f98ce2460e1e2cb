/*
 * Drives the main activity from two sources. onChanged reads a GenericEvent posted through
 * MainViewModel and, depending on its type, updates the notification badge, switches the
 * notifications tab, or opens the product detail or collection screen with the payload as an
 * extra. onSuccess inspects an AppUpdateInfo and may start the update flow through
 * activity.component. onChanged ignores code, while onSuccess uses code to choose between its two
 * update checks.
 */
package app.product2;

import android.content.Intent;
import android.content.IntentSender;

import app.product.model.Product;

import androidx.lifecycle.Observer;

import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.MainActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.google.android.gms.tasks.OnSuccessListener;

import ui.notifications.NotificationsViewModel;

import java.util.Objects;

/**
 * One class serves two roles: onChanged turns GenericEvents into UI actions, and onSuccess acts
 * on an update check result, with code choosing the branch.
 */
public final class MainEventHandler implements Observer, OnSuccessListener {
    public final MainActivity activity;
    public final int code;

    public MainEventHandler(MainActivity activity, int i) {
        this.code = i;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        final GenericEvent event = (GenericEvent) obj;
        int unused = MainActivity.STATE_DATA;
        Objects.requireNonNull(activity);
        // dispatch on the event type
        switch (event.type) {
            case 0:
                activity.updateNotificationBadge((Integer) event.data);
                return;
            case 1:
                ((NotificationsViewModel) activity.notificationsFragment.viewModel).setSelectedTab(1);
                return;
            case 2:
                ((NotificationsViewModel) activity.notificationsFragment.viewModel).setSelectedTab(2);
                return;
            case 3:
                Product product = (Product) event.data;
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                intent.putExtra("PRODUCT_ITEM", product);
                activity.startActivity(intent);
                // The fade transition replaces the default animation and has to follow
                // startActivity to apply to that launch.
                activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                return;
            case 4:
                long longValue = ((Long) event.data).longValue();
                Intent intent2 = new Intent(activity, CollectionActivity.class);
                intent2.putExtra("COLLECTION_ID", longValue);
                activity.startActivity(intent2);
                activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (code) {
            case 1:
                MainActivity activity = this.activity;
                AppUpdateInfo result = (AppUpdateInfo) obj;
                int unused = MainActivity.STATE_DATA;
                Objects.requireNonNull(activity);
                // Code 1 starts the flow only when availability reports 2 and a pending intent
                // exists for AppUpdateOptions.defaultOptions(1); otherwise nothing happens.
                if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    try {
                        // Passes update type 1 and request code 9009, so the flow's result comes
                        // back to the activity under that request code.
                        activity.component.startUpdateFlowForResult(result, 1, activity, 9009);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            // Any code other than 1 checks only for availability 3. It then restarts the flow with
            // the same type and request code, without the isUpdateTypeAllowed check.
            default:
                MainActivity activity2 = this.activity;
                AppUpdateInfo result2 = (AppUpdateInfo) obj;
                int unused2 = MainActivity.STATE_DATA;
                Objects.requireNonNull(activity2);
                if (result2.updateAvailability() == 3) {
                    try {
                        activity2.component.startUpdateFlowForResult(result2, 1, activity2, 9009);
                        return;
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
