/*
 * Sends an empty event of type 9160, updating the stored launch state in prepare. It is not sent
 * when tracking is stopped or when the shared DeepLinkTracker already records a deep link click.
 */
package app.install;

import base.BaseEvent;

import analytics.Analytics;
import core.SdkPreferences;

import payload.EventData;

import tracking.DeepLinkTracker;

public class DeeplinkFlushTask extends BaseEvent {
    public DeeplinkFlushTask() {
        super(2);
    }

    @Override
    public int getEventType() {
        return 9160;
    }

    @Override
    public EventData getPayload() {
        return new EventData();
    }

    @Override
    public void prepare() {
        SdkPreferences.getInstance().updateLaunchState();
    }

    @Override
    public boolean shouldSend() {
        // Either condition alone suppresses the event.
        if (Analytics.trackingStopped.booleanValue() || DeepLinkTracker.instance.getState() == DeepLinkTracker.State.DEEP_LINK_CLICKED) {
            return false;
        }
        return true;
    }
}
