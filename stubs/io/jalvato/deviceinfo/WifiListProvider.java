// Stand-in for the Jalvato attribution SDK's Wi-Fi scan helper (not served).
package io.jalvato.deviceinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class WifiListProvider {
    private static WifiListProvider instance;

    private final Context context;

    private WifiListProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WifiListProvider getInstance(Context context) {
        if (instance == null) {
            instance = new WifiListProvider(context);
        }
        return instance;
    }

    /** A scan needs the Wi-Fi state permissions and a location permission. */
    public boolean isWifiScanable() {
        return granted(Manifest.permission.ACCESS_WIFI_STATE)
                && granted(Manifest.permission.CHANGE_WIFI_STATE)
                && (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    private boolean granted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
