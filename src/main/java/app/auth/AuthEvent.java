/*
 * Sign-in screen event: an event code plus an optional data payload.
 */
package app.auth;

import app.ui.BooleanArray;

public class AuthEvent<T> extends BooleanArray<T> {
    public AuthEvent(int event) {
        super(event, 0);
    }
}
