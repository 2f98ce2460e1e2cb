package io.jalvato.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.TestServer;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import analytics.Analytics;
import tracking.Tracker;

/** Install attribution: the app's start reads the device info and the install referrer, through Play's referrer client, whose values reach the analytics facade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InstallReferrerProviderTest.FromPlayStore.class)
public class InstallReferrerProviderTest {

    /** The app as installed from the Play Store, whose referrer service answers before the app starts. */
    public static class FromPlayStore extends Application {
        @Override
        public void onCreate() {
            // The Play Store stands in for itself: a compatible version whose referrer service answers.
            ComponentName play = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
            PackageInfo store = new PackageInfo();
            store.packageName = play.getPackageName();
            store.versionCode = 80837300;
            shadowOf(getPackageManager()).installPackage(store);
            shadowOf(getPackageManager()).addServiceIfNotPresent(play);
            shadowOf(getPackageManager()).addIntentFilterForService(play, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
            shadowOf(this).setComponentNameAndServiceForBindService(play, new IGetInstallReferrerService.Stub() {
                @Override
                public Bundle c(Bundle request) {
                    Bundle details = new Bundle();
                    details.putString("install_referrer", "utm_source=facebook&utm_campaign=giam50k");
                    details.putLong("referrer_click_timestamp_seconds", 1765000000L);
                    details.putLong("install_begin_timestamp_seconds", 1765000060L);
                    return details;
                }
            });
            // No Play services here: their advertising-id service does not bind.
            shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
            super.onCreate();
        }
    }

    /** The first event the shared tracker sent. */
    private static Analytics.Record referrerEvent() {
        List<Analytics.Record> records = Analytics.instance.getRecords();
        return records.stream().filter(r -> r.eventType == Tracker.EVENT_TYPE).findFirst().orElse(null);
    }

    @Test
    public void startTracksTheReferrerFromPlayStoreWithItsTimestamps() throws Exception {
        TestServer.start();
        TestServer.waitFor(() -> referrerEvent() != null);
        Map<String, Object> values = referrerEvent().payload.values;
        assertEquals("utm_source=facebook&utm_campaign=giam50k", values.get("InstallReferrer"));
        assertEquals(1765000000L, values.get("ReferrerClickTimestampSeconds"));
        assertEquals(1765000060L, values.get("InstallBeginTimestampSeconds"));
        // the same start reads the device info (its id falls back to a generated one without Play services)
        TestServer.waitFor(() -> DeviceInfo.getInstance().getState() == DeviceInfo.State.FETCHED && DeviceInfo.getInstance().getUUID() != null);
    }
}
