package app.update;

/**
 * Whether the cart may ask the server for its account data: only with a signed-in user.
 */
public final class UpdateGate {
    public static boolean isOpen() {
        return SessionHelper.isLoggedIn();
    }
}
