package verification;

import app.ui.BooleanArray;

/**
 * Verify-email screen event tagged by an int; second base argument always 0.
 */
public class VerifyEvent<T> extends BooleanArray<T> {
    public VerifyEvent(int event) {
        super(event, 0);
    }
}
