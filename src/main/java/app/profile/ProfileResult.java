/*
 * Profile screen event tagged with a result code; ResultCallback uses 0 for a loaded customer and
 * 1 for an error.
 */
package app.profile;

import app.ui.BooleanArray;

public class ProfileResult<T> extends BooleanArray<T> {
    public ProfileResult(int resultCode) {
        super(resultCode, 0);
    }
}
