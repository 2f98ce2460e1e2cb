/*
 * Reports whether the app may post notifications and exposes the answer as LiveData, together with
 * the app version name. The constructor checks once. isPermissionGranted repeats the check when
 * called, but does not update notificationsEnabled. On API 24 and above the check asks
 * NotificationManagerCompat. Below that, it calls AppOpsManager.checkOpNoThrow through reflection.
 */
package viewmodel.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.checkout.DeviceUtils;

import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.Application;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionViewModel extends ScreenViewModel<PermissionResult> {

    public String versionName;
    /** The app version as the settings binding names it (set with versionName). */
    public String deviceId;
    /** The screen's event channel, as the settings binding names it. */
    public final SingleLiveEvent<PermissionResult> permissionEvents = events;
    public MutableLiveData<Boolean> notificationsEnabled = new MutableLiveData<>();
    /** The same LiveData, as the settings screen and its binding name it. */
    public final MutableLiveData<Boolean> permissionGranted = notificationsEnabled;

    public NotificationPermissionViewModel() {
        versionName = DeviceUtils.getVersionName();
        deviceId = versionName;
        // The result sets notificationsEnabled, and with it permissionGranted, which is the same
        // object.
        boolean notEnabled = !isNotificationAllowed();
        if (notEnabled == true) {
            notificationsEnabled.setValue(false);
        } else {
            notificationsEnabled.setValue(true);
        }
    }

    public final boolean isNotificationAllowed() {
        Context context = Application.getInstance();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return manager.areNotificationsEnabled();
        } else {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            // The op is checked for this app's uid and package name together.
            int uid = applicationInfo.uid;
            try {
                // Reflection lookup of the hidden notification op check on older platforms.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                // Reads the op code from a static field. Field.get ignores its argument for static
                // fields.
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as permitted. Ignored, errored and default modes all
                // report false.
                return ((Integer) checkOpNoThrowMethod.invoke(ops, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException ignored) {
                // If any reflective step fails, the check reports notifications as allowed.
                return true;
            }
        }
    }

    /** Re-reads whether notifications are allowed (after the system settings screen returns). */
    public final boolean isPermissionGranted() {
        return isNotificationAllowed();
    }
}
