package io.jalvato.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.drabeno.gomistore.TestServer;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import analytics.Analytics;
import tracking.Tracker;

/** Install attribution: the install referrer is read through Play's referrer client and its values reach the analytics facade. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerProviderTest {

    /** The first event the shared tracker sent after the given count of records. */
    private static Analytics.Record referrerEvent(int from) {
        List<Analytics.Record> records = Analytics.instance.getRecords();
        return records.subList(from, records.size()).stream().filter(r -> r.eventType == Tracker.EVENT_TYPE).findFirst().orElse(null);
    }

    @Test
    public void referrerFromPlayStoreIsTrackedWithItsTimestamps() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The Play Store stands in for itself: a compatible version whose referrer service answers.
        ComponentName play = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = play.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(play, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=facebook&utm_campaign=giam50k");
                details.putLong("referrer_click_timestamp_seconds", 1765000000L);
                details.putLong("install_begin_timestamp_seconds", 1765000060L);
                return details;
            }
        });
        int before = Analytics.instance.getRecords().size();

        new InstallReferrerProvider().setInstalledReferrer(app);
        TestServer.waitFor(() -> referrerEvent(before) != null);
        Map<String, Object> values = referrerEvent(before).payload.values;
        assertEquals("utm_source=facebook&utm_campaign=giam50k", values.get("InstallReferrer"));
        assertEquals(1765000000L, values.get("ReferrerClickTimestampSeconds"));
        assertEquals(1765000060L, values.get("InstallBeginTimestampSeconds"));
    }
}
