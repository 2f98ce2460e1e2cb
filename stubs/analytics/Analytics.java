// Stand-in for the Jalvato attribution SDK's facade (not served; also called core.Analytics, tracking.Analytics,
// sdk.Analytics, app.analytics.Analytics in the code) and its start. It records each tracked event in memory and
// in the log and sends nothing.
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseEvent;
import deeplink.JalvatoDeepLinks;
import io.jalvato.deviceinfo.InstallReferrerProvider;
import payload.EventData;
import tracking.EventDispatcher;

public class Analytics {
    public static final Analytics instance = new Analytics();
    public static final Analytics tracker = instance;
    public static final EventDispatcher dispatcher = new EventDispatcher();
    public static String tag = "JalvaTo";
    public static String appName;
    public static Boolean trackingStopped = Boolean.FALSE;
    public static boolean debugLogging;
    public static String logLevel = "info";

    /** One recorded event: its type, the user it was tracked for, its payload and when. */
    public static final class Record {
        public final int eventType;
        public final String userId;
        public final String userName;
        public final EventData payload;
        public final long timestamp;

        Record(int eventType, String userId, String userName, EventData payload, long timestamp) {
            this.eventType = eventType;
            this.userId = userId;
            this.userName = userName;
            this.payload = payload;
            this.timestamp = timestamp;
        }
    }

    private final List<Record> records = new ArrayList<>();
    private String userId;
    private String userName;

    /**
     * The SDK's start, once per app start: the deep-link part, the device info (read on a worker
     * thread, as it may wait for the advertising-id service; FETCHED follows on the main thread)
     * and the install referrer that the Play Store's referrer service hands back.
     */
    public static void start(Context context) {
        new JalvatoDeepLinks(context);
        new Thread(() -> dispatcher.deviceInfo.fetch(context), "jalvato-device-info").start();
        new InstallReferrerProvider().setInstalledReferrer(context);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** Prepares the event, records it when it should be sent, then completes it. */
    public void track(BaseEvent event) {
        event.prepare();
        if (event.shouldSend()) {
            EventData payload = event.getPayload();
            Record record = new Record(event.getEventType(), userId, userName, payload, System.currentTimeMillis());
            synchronized (records) {
                records.add(record);
            }
            Log.i(tag, "event " + record.eventType + " " + (payload == null ? "{}" : payload.toJson()));
        }
        event.onComplete();
    }

    public void logEvent(BaseEvent event) {
        track(event);
    }

    public List<Record> getRecords() {
        synchronized (records) {
            return Collections.unmodifiableList(new ArrayList<>(records));
        }
    }
}
