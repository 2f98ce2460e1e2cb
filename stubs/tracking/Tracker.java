// Stand-in for the Jalvato attribution SDK's shared tracker (not served): values set are recorded as one event on
// send, which goes to the facade's record and nowhere else.
package tracking;

import analytics.Analytics;
import base.BaseEvent;
import payload.EventData;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    /** Event type of the values sent through the shared tracker. */
    public static final int EVENT_TYPE = 9170;

    private static final Tracker shared = new Tracker();

    private final Map<String, Object> values = new LinkedHashMap<>();

    public static Tracker shared() {
        return shared;
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }

    public void send() {
        final EventData data = new EventData();
        synchronized (this) {
            data.values.putAll(values);
            values.clear();
        }
        Analytics.instance.track(new BaseEvent(2) {
            @Override
            public int getEventType() {
                return EVENT_TYPE;
            }

            @Override
            public EventData getPayload() {
                return data;
            }
        });
    }
}
