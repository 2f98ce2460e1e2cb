/*
 * Reports install referrer data as an event whose type and payload depend on mode. Mode 0 (type
 * 9163) puts the referrer under "deeplink". Any other mode (type 9161) puts it under
 * "googleReferrer" through putNullable. Both modes add the install timestamp as given, and add the
 * click and start timestamps times 1000 when they are non-zero. Both update the launch state in
 * prepare and send only while tracking is not stopped. After completion, both queue a mode 2
 * TimestampCheckTask once device info is fetched.
 */
package app.install;

import base.BaseEvent;

import analytics.Analytics;
import core.SdkPreferences;

import payload.EventData;

import tracking.EnqueueEventListener;
import tracking.EventDispatcher;

import io.jalvato.deviceinfo.DeviceInfo;

public class InstallReferrerEvent extends BaseEvent {
    public String referrer;
    public long clickTimestamp;
    public long startTimestamp;
    public long installTimestamp;
    public final int mode;

    /**
     * Arguments are the referrer, then the click, start and install timestamps, then mode; both
     * branches store them identically.
     */
    public InstallReferrerEvent(String str, long j, long j2, long j3, int mode) {
        super(2);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.referrer = str;
                this.clickTimestamp = j;
                this.startTimestamp = j2;
                this.installTimestamp = j3;
                return;
            default:
                this.referrer = str;
                this.clickTimestamp = j;
                this.startTimestamp = j2;
                this.installTimestamp = j3;
                return;
        }
    }

    @Override
    public int getEventType() {
        switch (this.mode) {
            case 0:
                return 9163;
            default:
                return 9161;
        }
    }

    @Override
    public EventData getPayload() {
        // j is the zero that the default branch compares against, matching the literal 0 used in
        // mode 0.
        long j = 0;
        switch (this.mode) {
            case 0:
                EventData data = new EventData();
                data.values.put("deeplink", this.referrer);
                // Unlike click and start below, the install timestamp is sent unscaled.
                data.values.put("systemInstallTimestamp", Long.valueOf(this.installTimestamp));
                // Zero means no click time and omits the key; a non-zero value is multiplied by
                // 1000, so 1500 is sent as 1500000.
                if (this.clickTimestamp != 0) {
                    data.values.put("systemInstallClickTimestamp", Long.valueOf(this.clickTimestamp * 1000));
                }
                if (this.startTimestamp != 0) {
                    data.values.put("systemInstallStartTimestamp", Long.valueOf(this.startTimestamp * 1000));
                }
                return data;
            default:
                EventData data2 = new EventData();
                data2.values.put("systemInstallTimestamp", Long.valueOf(this.installTimestamp));
                // Unlike mode 0, the referrer is stored under a different key and passes through
                // putNullable.
                data2.putNullable("googleReferrer", this.referrer);
                if (this.clickTimestamp != j) {
                    data2.values.put("systemInstallClickTimestamp", Long.valueOf(this.clickTimestamp * 1000));
                }
                if (this.startTimestamp != j) {
                    data2.values.put("systemInstallStartTimestamp", Long.valueOf(this.startTimestamp * 1000));
                }
                return data2;
        }
    }

    @Override
    public void prepare() {
        switch (this.mode) {
            case 0:
                SdkPreferences.getInstance().updateLaunchState();
                return;
            default:
                SdkPreferences.getInstance().updateLaunchState();
                return;
        }
    }

    @Override
    public void onComplete() {
        // Queue an app info check once device info has been fetched
        switch (this.mode) {
            // Both branches are identical, so mode does not change what completion queues.
            case 0: {
                EventDispatcher dispatcher = Analytics.dispatcher;
                TimestampCheckTask task = new TimestampCheckTask(2);
                dispatcher.deviceInfo.once(DeviceInfo.State.FETCHED, new EnqueueEventListener(dispatcher, task));
                return;
            }
            default: {
                EventDispatcher dispatcher = Analytics.dispatcher;
                TimestampCheckTask task = new TimestampCheckTask(2);
                dispatcher.deviceInfo.once(DeviceInfo.State.FETCHED, new EnqueueEventListener(dispatcher, task));
                return;
            }
        }
    }

    @Override
    public boolean shouldSend() {
        switch (this.mode) {
            case 0:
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
