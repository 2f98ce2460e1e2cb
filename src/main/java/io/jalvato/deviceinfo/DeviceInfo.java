/*
 * Collects device, app, screen, locale and identifier data into public fields through fetch, then
 * flattens them into an InfoMap through serialize. fetch must run first. It stores the application
 * context and creates the UuidProvider, and getOrientation, getNetworkInfo and the id getters read
 * both later. One shared instance is handed out by getInstance. The FETCHED state is posted to the
 * main looper only after every field in fetch has been assigned.
 */
package io.jalvato.deviceinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import analytics.Analytics;
import model.InfoMap;
import model.StatefulInfo;

import app.log.JalvaToLogger;

/**
 * Stores device specific information like manufacturer, model, OS version, etc.
 */
public class DeviceInfo extends StatefulInfo<DeviceInfo.State> {

    public enum State {
        NONE, FETCHED
    }

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static DeviceInfo instance;

    /**
     * Gets the singleton instance of {@link DeviceInfo}.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * Fetches all available device information.
     *
     * @param context Android context
     */
    public void fetch(final Context context) {
        // The application context is kept rather than the passed one, since it outlives any
        // Activity. serialize, getNetworkInfo and getOrientation read this field, so fetch must be
        // called before them.
        this.context = context.getApplicationContext();
        fetchFacebookAttributionId(context);
        fetchAutoTimeConfig(context);
        fetchScreenSize(context);
        // A new provider first loads the stored id from preferences. update then tries the Play
        // Services SDK, a direct service binding, telephony ids and a random id, in that order.
        uuidProvider = new UuidProvider(context);
        uuidProvider.update(context);
        // Produces a tag such as "en-US" from the default locale. A locale with no country gives a
        // bare trailing hyphen, e.g. "en-".
        locale = java.util.Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        timezone = TimeZone.getDefault().getID();
        if (WifiListProvider.getInstance(context).isWifiScanable()) {
            String tag = Analytics.tag;
        }
        isWifiTrackerable = false;
        try {
            // Flags 0 request only basic package info. If this lookup throws, both version fields
            // fall back to "(N/A)" and the package name comes from the context instead.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
            appVersionCode = String.valueOf(pInfo.versionCode);
            packageName = pInfo.packageName;
        } catch (Exception e) {
            appVersion = "(N/A)";
            appVersionCode = "(N/A)";
            packageName = context.getPackageName();
        }

        try{
            // setState is posted to the main looper instead of being called directly, so the state
            // change happens on the main thread even when fetch runs on a worker thread. If
            // creating the Handler throws, the failure is only logged and the state stays NONE.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    setState(DeviceInfo.State.FETCHED);
                }
            };
            mainHandler.post(runnable);
        } catch (Exception e){
            JalvaToLogger.warning("exception : " + e );
        }
    }

    /**
     * The only column requested from the attribution provider below.
     */
    public static final String ATTRIBUTION_ID_COLUMN_NAME = "aid";
    private static final Uri ATTRIBUTION_ID_CONTENT_URI =
            Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");

    /**
     * Reads one attribution id row from another app's content provider. A null cursor or an empty
     * result leaves facebookAttributionId as it was, and a null column value becomes an empty
     * string. Any Throwable, such as a missing provider or a permission error, is logged and
     * swallowed.
     */
    public void fetchFacebookAttributionId(Context context) {
        try {
            String[] projection = {ATTRIBUTION_ID_COLUMN_NAME};
            Cursor c = context.getContentResolver().query(ATTRIBUTION_ID_CONTENT_URI, projection, null, null, null);

            if (c == null)
                return;
            if (!c.moveToFirst()) {
                c.close();
                return;
            }

            facebookAttributionId = c.getString(c.getColumnIndex(ATTRIBUTION_ID_COLUMN_NAME));
            if(facebookAttributionId == null) facebookAttributionId = "";
            c.close();
        } catch (Throwable e) {
            JalvaToLogger.warning("Unable to retrieve Facebook Attribution ID.");
        }
    }

    /**
     * Reads the density and the real pixel size, which includes the system bars, then classifies
     * the device by its physical diagonal.
     */
    public void fetchScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        screenDensity = displayMetrics.densityDpi;
        Point size = new Point();
        display.getRealSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        deviceType = getDevideType(displayMetrics, screenWidth, screenHeight);
    }

    public boolean isWifiTrackerable;
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;
    public String appVersion;
    public String appVersionCode;
    public String packageName;
    public String deviceType;
    public String locale;
    public String timezone;
    public String facebookAttributionId;
    public boolean systemAutoTime;

    /**
     * Converts all information to an {@link InfoMap}.
     */
    public InfoMap serialize() {
        // Orientation, IP, ids and network are read live at call time. Screen, locale, timezone,
        // auto-time and device type come from the last fetch.
        InfoMap infoMap = new InfoMap();
        infoMap.values.put("deviceModel", android.os.Build.MODEL);
        infoMap.values.put("manufacturer", android.os.Build.MANUFACTURER);
        infoMap.values.put("osName", "Android");
        infoMap.values.put("osVersion", Build.VERSION.RELEASE);
        infoMap.values.put("locale", locale);
        infoMap.values.put("timezone", timezone);
        infoMap.values.put("orientation", getOrientation());
        infoMap.values.put("deviceIP", getIPAddress());
        infoMap.values.put("deviceUUID", getUUID());
        infoMap.values.put("gaid", getGAID());
        infoMap.values.put("limitAdTracking", getLimitedAdTracking());
        infoMap.values.put("facebookAttributionID", facebookAttributionId);
        infoMap.values.put("systemAutoTime", systemAutoTime);

        // Screen metrics are nested as one JSON object, e.g.
        // {"width":1080,"height":2400,"density":440}.
        Map<String, Object> screenMap = new HashMap<>();
        screenMap.put("width", screenWidth);
        screenMap.put("height", screenHeight);
        screenMap.put("density", screenDensity);
        JSONObject jSONObject = new JSONObject(screenMap);
        infoMap.values.put("screen", jSONObject);
        infoMap.putInfo("network",getNetworkInfo());
        String tag = Analytics.tag;
        infoMap.putString("deviceType", deviceType);
        return infoMap;
    }

    @SuppressLint("MissingPermission")
    public InfoMap getNetworkInfo(){
        // Classifies the active network by type, and any type other than wifi or bluetooth counts
        // as cellular, so an ethernet connection reports cellular=true. With no active network all
        // three flags stay false, and the carrier stays null if its lookup is not reached.
        InfoMap infoMap = new InfoMap();
        boolean wifi = false;
        boolean bluetooth = false;
        boolean cellular = false;
        String carrier = null;
        ConnectivityManager connectivityManager;
        try {
            // If getting the service throws, an empty map is returned instead of the four keys
            // with defaults.
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            return new InfoMap();
        }
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null) {
                if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                    wifi = true;
                } else if(networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH){
                    bluetooth = true;
                } else{
                    cellular = true;
                }
            }

            // Bluetooth is also reported true when the adapter is enabled and the permission is
            // granted, even if bluetooth is not the active network.
            if(!bluetooth && hasPermission(android.Manifest.permission.BLUETOOTH)){
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                bluetooth = bluetoothAdapter.isEnabled();
            }

            // Any exception from the bluetooth or telephony lookups lands in the catch below.
            // Flags already set are still written, and the carrier stays null.
            TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            carrier = manager.getNetworkOperatorName();
        } catch (Exception e) {
            JalvaToLogger.errorWithCause("Failed to fetch network info", e);
        }

        infoMap.values.put("wifi", wifi);
        infoMap.values.put("bluetooth", bluetooth);
        infoMap.values.put("cellular", cellular);
        infoMap.values.put("carrier", carrier);

        return infoMap;
    }

    private Context context;
    private UuidProvider uuidProvider;

    /**
     * Starts in NONE so that a reader can tell fetch has not completed yet.
     */
    public DeviceInfo() {
        super();
        setState(State.NONE);
    }

    private String getOrientation() {
        // Compares the current pixel width and height: 1080x2400 gives portrait and 2400x1080
        // gives landscape. A square screen counts as portrait.
        String orientation = "portrait";
        if (context.getResources() != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                orientation = "landscape";
            }
        }
        return orientation;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. IPv4 is told
     * from IPv6 by the absence of a colon in the text form. Returns "" when no such address exists
     * or enumeration throws.
     */
    public String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;
                        if (isIPv4) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Null until fetch has created the provider.
     */
    public String getUUID() {
        return uuidProvider == null ? null : uuidProvider.uuid;
    }

    /**
     * Null when there is no provider or the provider holds no ad id info.
     */
    public String getGAID() {
        return uuidProvider == null ? null : (uuidProvider.adIdInfo == null ? null : uuidProvider.adIdInfo.id);
    }

    /**
     * False when there is no provider or no ad id info, in the same cases where getGAID returns
     * null.
     */
    public boolean getLimitedAdTracking() {
        return uuidProvider == null ? false : (uuidProvider.adIdInfo == null ? false : uuidProvider.adIdInfo.isLAT);
    }

    /**
     * An AUTO_TIME value of 1 means the system takes time from the network. A missing setting
     * counts as off.
     */
    private void fetchAutoTimeConfig(Context context) {
        try {
            systemAutoTime = Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME) == 1;
        } catch (Settings.SettingNotFoundException snfe) {
            systemAutoTime = false;
        }
    }

    /**
     * On API 23 and above checkSelfPermission is tried first. PackageManager.checkPermission for
     * the app's own package is the fallback, and either grant is enough.
     */
    private boolean hasPermission(String permission){
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) ||
                context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private InfoMap getLocationInfo() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            return new InfoMap();
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return new InfoMap();
        }

        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location networkLocation  = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (gpsLocation == null && networkLocation == null) {
            return new InfoMap();
        }

        Location nearestLocation;
        if (gpsLocation != null && networkLocation != null) {
            if (gpsLocation.getAccuracy() < networkLocation.getAccuracy()) {
                nearestLocation = gpsLocation;
            } else {
                nearestLocation = networkLocation;
            }
        } else if (gpsLocation != null) {
            nearestLocation = gpsLocation;
        } else {
            nearestLocation = networkLocation;
        }

        InfoMap infoMap = new InfoMap();
        infoMap.values.put("latitude", nearestLocation.getLatitude());
        infoMap.values.put("longitude", nearestLocation.getLongitude());
        infoMap.values.put("altitude", nearestLocation.getAltitude());
        infoMap.values.put("speed", nearestLocation.getSpeed());
        return infoMap;
    }

    private String getDevideType(DisplayMetrics metrics, int widthPixels, int heightPixels){
        // Converts pixels to inches using the dpi of each axis and classifies by the diagonal. For
        // 1080x2400 at 440 dpi that is about 2.45 by 5.45 inches, a diagonal near 5.98, so the
        // result is "mobile". Above 7 inches is "tablet", and 2 inches or less is "wearable".
        double widthInches = (double) widthPixels / metrics.xdpi;
        double heightInches = (double) heightPixels / metrics.ydpi;

        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));

        if (diagonalInches > 7.0) {
            return "tablet";
        } else if (diagonalInches > 2.0) {
            return "mobile";
        } else {
            return "wearable";
        }
    }
}
