/*
 * Sends an empty event of type 9167, except when tracking is stopped or a deep link click is
 * recorded. After completion, it registers a listener with once on the dispatcher's device info.
 * When the FETCHED state is reached, that listener enqueues a mode 2 TimestampCheckTask.
 */
package app.install;

import base.BaseEvent;

import analytics.Analytics;

import payload.EventData;

import tracking.DeepLinkTracker;
import tracking.EnqueueEventListener;
import tracking.EventDispatcher;

import io.jalvato.deviceinfo.DeviceInfo;

public class DeferredDeeplinkTask extends BaseEvent {
    public DeferredDeeplinkTask() {
        super(2);
    }

    @Override
    public int getEventType() {
        return 9167;
    }

    @Override
    public EventData getPayload() {
        return new EventData();
    }

    @Override
    public void onComplete() {
        // Queue an app info check once device info has been fetched
        EventDispatcher dispatcher = Analytics.dispatcher;
        // Mode 2 takes TimestampCheckTask's default branch, which sends only when the last appinfo
        // update is missing or stale.
        TimestampCheckTask task = new TimestampCheckTask(2);
        dispatcher.deviceInfo.once(DeviceInfo.State.FETCHED, new EnqueueEventListener(dispatcher, task));
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean shouldSend() {
        if (Analytics.trackingStopped.booleanValue() || DeepLinkTracker.instance.getState() == DeepLinkTracker.State.DEEP_LINK_CLICKED) {
            return false;
        }
        return true;
    }
}
