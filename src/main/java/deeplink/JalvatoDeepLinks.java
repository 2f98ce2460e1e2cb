package deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import io.jalvato.deviceinfo.DeviceInfo;

/**
 * A helper class to manage deep links with Jalvato.
 */
public class JalvatoDeepLinks {

    public static String referrerUri;
    /**
     * Static, so each constructor call replaces it. buildDeepLinkIntent needs it set first, or it
     * throws NullPointerException.
     */
    public static Context context;

    public JalvatoDeepLinks(Context context) {
        JalvatoDeepLinks.context = context;

        DeviceInfo deviceInfo = DeviceInfo.getInstance();

        // Registers a one-time callback for when the device info reaches FETCHED.
        deviceInfo.once(DeviceInfo.State.FETCHED, new UuidCallback(this, deviceInfo));

        // Read Basic Dimension and Metrics
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        Point screenSize = new Point();
        display.getRealSize(screenSize);

        // Read Package Info
        String namespace;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            namespace = packageInfo.packageName;
        } catch (Exception e) {
            namespace = context.getPackageName();
        }
    }

    /**
     * Create intent for deep link
     *
     * @param uri deep link uri
     * @return intent for deep link
     */
    public static Intent buildDeepLinkIntent(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setData(Uri.parse(uri));
        // Restricts resolution to this app, so the intent never opens another app.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * @param activity Activity that you want to check deep link
     * @return result whether activity has deep link or not
     */
    public static boolean isDeepLink(Activity activity) {
        // Returns false for a relaunch from recents, for an intent without data, and when the
        // jalvato_deeplink extra is true, so the same intent is not treated as a new link.
        return activity.getIntent() != null
            && Intent.ACTION_VIEW.equals(activity.getIntent().getAction())
            && (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            && activity.getIntent().getDataString() != null
            && !activity.getIntent().getBooleanExtra("jalvato_deeplink", false);
    }

    public static boolean isJalvatoUri(String uri) {
        if (uri == null) {
            return false;
        }

        // The matching is case-sensitive and by substring. The "jalvato" check already covers
        // the first two, and any uri containing "udl" anywhere also matches.
        if (uri.contains("jalvato_referrer") || uri.contains("jalvato.io") || uri.contains("jalvato") || uri.contains("udl")) {
            app.log.JalvaToLogger.debug("this uri is from Jalvato");

            return true;
        } else {
            // The full uri is logged here.
            app.log.JalvaToLogger.debug("this uri is not from Jalvato : " + uri);

            return false;
        }
    }
}
