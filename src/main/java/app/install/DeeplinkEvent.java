/*
 * Wraps a deeplink string as an event whose behaviour is chosen by mode. Mode 0 reports type 9168
 * and does nothing in prepare. Any other mode reports type 9162 and updates the stored launch
 * state in prepare. Both modes send the same single-key payload, and only while tracking has not
 * been stopped.
 */
package app.install;

import base.BaseEvent;

import analytics.Analytics;
import core.SdkPreferences;

import payload.EventData;

public class DeeplinkEvent extends BaseEvent {
    public String deeplink;
    public final int mode;

    public DeeplinkEvent(String str, int mode) {
        super(2);
        this.mode = mode;
        // Both branches store the deeplink the same way, so mode only affects the other methods.
        switch (mode) {
            case 1:
                this.deeplink = str;
                return;
            default:
                this.deeplink = str;
                return;
        }
    }

    @Override
    public int getEventType() {
        // Only 0 maps to 9168; every other value, including 1 and negatives, maps to 9162.
        switch (this.mode) {
            case 0:
                return 9168;
            default:
                return 9162;
        }
    }

    @Override
    public EventData getPayload() {
        switch (this.mode) {
            case 0:
                EventData data = new EventData();
                data.values.put("deeplink", this.deeplink);
                return data;
            default:
                EventData data2 = new EventData();
                data2.values.put("deeplink", this.deeplink);
                return data2;
        }
    }

    @Override
    public void prepare() {
        switch (this.mode) {
            case 0:
                return;
            default:
                SdkPreferences.getInstance().updateLaunchState();
                return;
        }
    }

    @Override
    public boolean shouldSend() {
        switch (this.mode) {
            case 0:
                // Sending depends only on the shared Analytics.trackingStopped flag, read each
                // time this is called.
                if (!Analytics.trackingStopped.booleanValue()) {
                    return true;
                }
                break;
            default:
                if (!Analytics.trackingStopped.booleanValue()) {
                    return true;
                }
        }
        return false;
    }
}
