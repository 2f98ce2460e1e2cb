package app.update;

import com.drabeno.gomistore.Application;

/** The login check: the IS_LOGIN_SUCCESS flag that sign-in sets. */
public final class SessionHelper {
    public static boolean isLoggedIn() {
        return Application.getPreferences().sharedPreferences.getBoolean("IS_LOGIN_SUCCESS", false);
    }
}
