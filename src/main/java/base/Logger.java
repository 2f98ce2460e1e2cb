package base;

import app.ui.Logger2;

/**
 * Debug log used by MainActivity; it writes through app.ui.Logger2 with the caller's file name as
 * tag.
 */
public final class Logger {

    /** Logs at priority 5 with the caller's "[method:line] " prefix. */
    public static void log(String message) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger2.log(5, stackTrace[1].getFileName(), Logger2.callerInfo(stackTrace) + message);
    }

    public static void print(int priority, String tag, String message) {
        Logger2.log(priority, tag, message);
    }

    /** "[method:line] " of frame 1 of the given trace. */
    public static String getCallerPrefix(StackTraceElement[] stackTrace) {
        return Logger2.callerInfo(stackTrace);
    }
}
