/*
 * Level-filtered logging over android.util.Log. log(int, String, String) maps both the priority
 * and the current level through EnumOrdinals and skips any message whose ordinal is above the
 * level's. For ordinals 1 to 5 it picks Log.e, w, i, d or v. The other methods tag the message
 * with the caller's file name and prefix the caller's method and line, read from a fresh stack
 * trace.
 */
package app.ui;

import android.util.Log;

import enumutil.EnumOrdinals;

public final class Logger2 {
    /**
     * Shared by the whole process and mutable; setting it to 1 turns all logging off.
     */
    public static int level = 3;

    public static void log(int priority, String tag, String message) {
        int currentLevel = level;
        if (currentLevel != 1) {
            // Ordinals run from error at 1 to verbose at 5, so a level with a larger ordinal lets
            // more through.
            if (EnumOrdinals.ordinal(priority) <= EnumOrdinals.ordinal(currentLevel)) {
                int ordinal = EnumOrdinals.ordinal(priority);
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // An ordinal outside 1 to 5 passes the filter but logs nothing.
                                if (ordinal == 5) {
                                    Log.v(tag, message);
                                }
                            } else {
                                Log.d(tag, message);
                            }
                        } else {
                            Log.i(tag, message);
                        }
                    } else {
                        Log.w(tag, message);
                    }
                } else {
                    Log.e(tag, message);
                }
            }
        }
    }

    /**
     * Logs message at priority 5, tagged with the caller's file name and prefixed with its method
     * and line, as logWithCaller does.
     */
    public static void log(String message) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        log(5, stackTrace[1].getFileName(), callerInfo(stackTrace) + message);
    }

    public static void logWithCaller(String message) {
        // Frame 0 is this method and frame 1 is its caller, so the tag and prefix describe the
        // code that asked to log.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        log(5, stackTrace[1].getFileName(), callerInfo(stackTrace) + message);
    }

    public static String callerInfo(StackTraceElement[] stackTrace) {
        return "[" + stackTrace[1].getMethodName() + ":" + stackTrace[1].getLineNumber() + "] ";
    }
}
