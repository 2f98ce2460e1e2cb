/*
 * Handler bound to the given Looper, optionally with a Callback, adding no behaviour of its own.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
