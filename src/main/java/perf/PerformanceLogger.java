package perf;

import android.util.Log;

import java.util.Locale;

/**
 * Handles all SDK performance related logs.
 * set {@link #enabled} to enable this feature.
 */
public class PerformanceLogger {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed logger.
     */
    public static volatile PerformanceLogger instance;
    public final SdkBridge logger;
    /**
     * Defaults to false, so every log method is a no-op until this is set.
     */
    public boolean enabled = false;

    public PerformanceLogger() {
        SdkBridge bridge;
        // Locks on SdkBridge.class so that concurrent constructors share one bridge instead of
        // each creating their own.
        synchronized (SdkBridge.class) {
            if (SdkBridge.instance == null) {
                SdkBridge.instance = new SdkBridge(0);
            }
            bridge = SdkBridge.instance;
        }
        logger = bridge;
    }

    public static PerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }

        return instance;
    }

    /**
     * Send a debug severity log, {@link Log#DEBUG}
     *
     * @param msg The log message
     */
    public void debug(String msg) {
        if (enabled) {
            Log.d("FirebasePerformance", msg);
        }
    }

    /**
     * Send an info severity log, {@link Log#INFO}
     *
     * @param msg The log message
     */
    public void infoFormat(String msg, Object... args) {
        // Formatting happens only when enabled, so disabled calls skip the cost. Locale.ENGLISH
        // keeps the output independent of the device locale.
        if (enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    /**
     * Send a warn severity log, {@link Log#WARN}
     *
     * @param msg The log message
     */
    public void warn(String msg) {
        if (enabled) {
            Log.w("FirebasePerformance", msg);
        }
    }

    /**
     * Send a debug severity log, {@link Log#DEBUG}
     *
     * @param msg The log message
     */
    public void debugFormat(String msg, Object... args) {
        if (enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    /**
     * Send a warn severity log, {@link Log#WARN}
     *
     * @param msg The log message
     */
    public void warnFormat(String msg, Object... args) {
        if (enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }

    /**
     * Send an error severity log, {@link Log#ERROR}
     *
     * @param msg The log message
     */
    public void errorFormat(String msg, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, msg, args));
        }
    }
}
