/*
 * Implements AppUpdateManager over the m_2 service wrapper and the app Context. getAppUpdateInfo
 * either returns a task that is already failed with an error built from -9, when the wrapper's
 * field a is null, or queues an AppUpdateTask on a and returns the task of the same task source.
 * startUpdate launches the update intent for a result and returns false when the info has none for
 * the requested type.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import app.update.d_2;
import app.update.m_2;

/** Default implementation of {@link AppUpdateManager}. */
public final class AppUpdateManagerImpl implements AppUpdateManager {
    public final m_2 manager;
    public final Context context;

    @Override
    public final fa.i_2 getAppUpdateInfo() {
        m_2 manager2 = manager;
        String packageName = context.getPackageName();
        fa.i_2 task;
        if (manager2.a == null) {
            m_2.e.b(6, "onError(%d)", new Object[]{-9});
            x9.a_2 error = new x9.a_2(-9, 1);
            task = new fa.i_2();
            task.c(error);
            return task;
        }
        m_2.e.b(4, "requestUpdateInfo(%s)", new Object[]{packageName});
        fa.j_2 taskSource = new fa.j_2();
        // taskSource is passed twice: once to the task's base class and once as the callback that
        // InstallStateCallback receives.
        manager2.a.a(new AppUpdateTask(manager2, taskSource, packageName, taskSource));
        return (fa.i_2) taskSource.a;
    }

    @Override
    public final boolean startUpdate(w9.a_2 appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        AppUpdateOptions options = AppUpdateOptions.create(appUpdateType);
        // AppUpdateOptions.create always supplies allowAssetPackDeletion false, so only the update
        // type varies the lookup.
        if (appUpdateInfo.j(options) == null) {
            return false;
        }
        // The intent sender is started with no fill-in intent and zero flags; the result arrives
        // in the activity's onActivityResult under requestCode.
        activity.startIntentSenderForResult(appUpdateInfo.j(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
        return true;
    }

    public AppUpdateManagerImpl(m_2 manager, d_2 appUpdateOptions, Context context) {
        new Handler(Looper.getMainLooper());
        this.manager = manager;
        this.context = context;
    }
}
