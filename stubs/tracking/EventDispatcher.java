// Stand-in for the Jalvato attribution SDK's event dispatcher (not served): it holds the device info and hands
// queued events to the facade, which records them.
package tracking;

import analytics.Analytics;
import base.BaseEvent;
import io.jalvato.deviceinfo.DeviceInfo;

public class EventDispatcher {
    public final DeviceInfo deviceInfo = DeviceInfo.getInstance();

    public void enqueue(BaseEvent event) {
        Analytics.instance.track(event);
    }
}
