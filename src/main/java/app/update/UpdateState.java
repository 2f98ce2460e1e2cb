package app.update;

/**
 * Whether the signed-in part of the account screen applies: only with a signed-in user.
 */
public final class UpdateState {
    public static boolean check() {
        return SessionHelper.isLoggedIn();
    }
}
