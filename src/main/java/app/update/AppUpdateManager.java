package app.update;

import android.app.Activity;
import android.content.IntentSender;

import app.update.a_2;

public interface AppUpdateManager {

    /** Requests information about the update availability of the current app. */
    fa.i_2 getAppUpdateInfo();

    /**
     * Starts the update flow of the given type for the given update info. Returns false when the
     * info offers no intent for that type.
     */
    boolean startUpdate(a_2 appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;

}
