// Stand-in for the datatransport Logging helper (tags are prefixed "TRuntime.").
package logging;

import android.util.Log;

public final class Logging {
    public static void debug(String tag, String message) {
        Log.d("TRuntime." + tag, message);
    }

    public static void debugFormat(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    private Logging() {}
}
