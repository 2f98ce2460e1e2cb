/*
 * Chooses and persists one device identifier, ranking sources by an integer priority kept in
 * private shared preferences. An ad id read through the Play Services SDK ranks 3, an ad id read
 * by binding the service directly ranks 2, and a telephony-derived or random id ranks 1. update
 * tries the sources in that order and stops at the first that yields a value. updateIfNeeded
 * replaces the stored id only when the new priority is at least the saved one, so a lower-ranked
 * source never replaces a stored ad id.
 */
package io.jalvato.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.UUID;

import app.log.JalvaToLogger;

public class UuidProvider {
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static final String KEY_PRIORITY = "priority";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_GAID = "gaid";
    private static final String KEY_LAT = "isLAT";

    private static int PRIORITY_UUID_RANDOM = 1;
    private static int PRIORITY_GAID_DIRECT = 2;
    private static int PRIORITY_GAID_FROM_GMS = 3;
    /**
     * Equal to the random priority, so a telephony id and a random id can replace each other.
     */
    private static int PRIORITY_UUID_TELEPHONY = PRIORITY_UUID_RANDOM;

    public String uuid;
    public AdvertisingIdInfo adIdInfo;
    public int savedPriority;

    /**
     * Loads the saved state. The priority defaults to 1 when nothing is stored, and adIdInfo is
     * rebuilt only when a gaid key exists.
     */
    public UuidProvider(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        uuid = preferences.getString(KEY_UUID, null);
        savedPriority = preferences.getInt(KEY_PRIORITY, PRIORITY_UUID_RANDOM);

        if (preferences.contains(KEY_GAID)) {
            String gaid = preferences.getString(KEY_GAID, null);
            boolean isLAT = preferences.getBoolean(KEY_LAT, false);
            adIdInfo = new AdvertisingIdInfo(gaid, isLAT);
        }

        JalvaToLogger.debug("UUID Loaded : uuid=%s, gaid=%s", uuid,
                adIdInfo == null ? "null" : adIdInfo.id);
    }

    private void save(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        // All four keys are written in one apply, which updates the in-memory preferences at once
        // and writes to disk asynchronously.
        preferences.edit()
                .putString(KEY_UUID, uuid)
                .putString(KEY_GAID, adIdInfo == null ? null : adIdInfo.id)
                .putBoolean(KEY_LAT, adIdInfo != null && adIdInfo.isLAT)
                .putInt(KEY_PRIORITY, savedPriority)
                .apply();
    }

    public void update(Context context) {
        AdvertisingIdInfo adIdInfo = fetchAdIdUsingPlayServicesSDK(context);

        if (adIdInfo != null) {
            updateIfNeeded(context, PRIORITY_GAID_FROM_GMS, adIdInfo);
            return;
        }

        JalvaToLogger.info("Try to fetch GAID from Play Services directly..");

        adIdInfo = fetchAdIdDirectly(context);
        if (adIdInfo != null) {
            updateIfNeeded(context, PRIORITY_GAID_DIRECT, adIdInfo);
            return;
        }

        String uuid;
        int priority = 0;

        try {
            JalvaToLogger.info("Trying Telephony UUID instead...");
            // Any exception here, such as a SecurityException when the phone-state permission is
            // missing, moves control to the random branch.
            uuid = generateTelephonyUuid(context);
            priority = PRIORITY_UUID_TELEPHONY;
        } catch (Exception e) {
            JalvaToLogger.info("Trying Random UUID instead...");
            // An existing uuid is reused rather than replaced, so the random id stays stable
            // across launches.
            uuid = this.uuid != null ? this.uuid : generateRandomUuid();
            priority = PRIORITY_UUID_RANDOM;
        }

        updateIfNeeded(context, priority, uuid);
    }

    /**
     * Updates this {@link UuidProvider} object with given advertising ID info
     * only if the priority is same or higher than the current one.
     *
     * @param context Application context
     * @param priority Priority of the ID
     * @param adIdInfo GAID info
     */
    public void updateIfNeeded(Context context, int priority, AdvertisingIdInfo adIdInfo) {
        // Ties go to the new value: with saved 2 and new 2 the id is updated, and with saved 3 and
        // new 2 the call is ignored.
        if (savedPriority > priority) return;
        // The ad id doubles as the uuid, so after this update getUUID and getGAID return the same
        // string.
        uuid = adIdInfo.getId();
        this.adIdInfo = adIdInfo;
        savedPriority = priority;
        JalvaToLogger.info("Updating GAID.");
        save(context);
    }

    /**
     * Updates this {@link UuidProvider} object with given UUID
     * only if the priority is same or higher than the current one.
     *
     * @param context Application context
     * @param priority Priority of the ID
     * @param uuid UUID
     */
    public void updateIfNeeded(Context context, int priority, String uuid) {
        // adIdInfo is left as it is, and save writes it back unchanged together with the new uuid.
        if (savedPriority > priority) return;
        this.uuid = uuid;
        savedPriority = priority;
        JalvaToLogger.info("Updating UUID.");
        save(context);
    }

    /**
     * Fetches AD ID info with the Google Play Service.
     *
     * @return Object containing AD ID and LAT flag
     */
    private AdvertisingIdInfo fetchAdIdDirectly(Context context) {

        // Returns null when the Play Store package is absent. Otherwise it binds to the ad id
        // service, waits through waitForServiceConnected, and reads the id and LAT flag through
        // the binder proxy.
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            JalvaToLogger.warning("Google Play is not installed.");
            return null;
        }
        AdvertisingIdServiceConnection connection = new AdvertisingIdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        boolean connected = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!connected) {
            JalvaToLogger.error("Failed to connect to Google Play Services.");
            return null;
        }

        try {
            IBinder binder = connection.waitForServiceConnected();
            AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(binder);
            return new AdvertisingIdInfo(proxy.getId(), proxy.isLATEnabled(true));
        } catch (Throwable t) {
            JalvaToLogger.errorWithCause("Error occurred while fetching GAID", t);
        } finally {
            // Runs only after a successful bind. It unbinds whether reading the id succeeded or
            // failed.
            context.unbindService(connection);
        }

        return null;
    }

    /**
     * Fetches AD ID info using the Google Play Services SDK.
     *
     * @return Object containing AD ID and LAT flag
     */
    private AdvertisingIdInfo fetchAdIdUsingPlayServicesSDK(Context context) {
        // Reflection keeps the SDK optional. A missing class, or a null result that makes getClass
        // throw, is logged as a warning, and any other Throwable is logged as an error. Both
        // return null, so update falls through to the next source.
        try {
            Class AdvertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getAdvertisingIdInfo = AdvertisingIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
            Object adInfo = getAdvertisingIdInfo.invoke(null, context);

            Class Info = adInfo.getClass();
            Method isLimitAdTrackingEnabled = Info.getMethod("isLimitAdTrackingEnabled");
            Method getId = Info.getMethod("getId");

            String id = getId.invoke(adInfo).toString();
            boolean limitAdTracking = (boolean) isLimitAdTrackingEnabled.invoke(adInfo);
            return new AdvertisingIdInfo(id, limitAdTracking);
        } catch (NoClassDefFoundError | NoSuchMethodError | ClassNotFoundException | NullPointerException ignored) {
            JalvaToLogger.warning("Google Play Services SDK not found. We recommend to add Google Play Service to your project.");
        } catch (Throwable t) {
            JalvaToLogger.errorWithCause("Error occurred while fetching GAID using GMS.", t);
        }
        return null;
    }

    /**
     * Generates UUID from the device ID, the SIM serial number and the Android ID.
     *
     * @param context Application context
     * @return UUID represented by a 32-digit hex string
     * @throws Exception If the generation failed
     */
    @SuppressLint("HardwareIds")
    private String generateTelephonyUuid(Context context) throws Exception {
        // The most significant 64 bits are the hash of the Android ID. The least significant bits
        // are the device id hash shifted into the upper 32 bits, ORed with the SIM serial hash.
        // String.valueOf turns a null id into "null", so a missing value still hashes to the same
        // number on every call.
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice = tm.getDeviceId();
        final String tmSerial = tm.getSimSerialNumber();
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        long devIDShort = String.valueOf(androidId).hashCode();
        long tmDevID = (long)String.valueOf(tmDevice).hashCode() << 32;
        long tmSerialID = String.valueOf(tmSerial).hashCode();
        return new UUID(devIDShort, tmDevID | tmSerialID).toString();
    }

    /**
     * Generate a random UUID.
     *
     * @return UUID represented by a 32-digit hex string
     */
    private String generateRandomUuid() {
        return UUID.randomUUID().toString();
    }
}
