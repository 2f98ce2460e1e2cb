/*
 * Sends an empty event of type 9166 after updating the stored launch state in prepare, and leaves
 * shouldSend to the base class.
 */
package app.install;

import base.BaseEvent;

import core.SdkPreferences;

import payload.EventData;

public class FlushTask extends BaseEvent {
    public FlushTask() {
        super(2);
    }

    @Override
    public int getEventType() {
        return 9166;
    }

    @Override
    public EventData getPayload() {
        return new EventData();
    }

    @Override
    public void prepare() {
        SdkPreferences.getInstance().updateLaunchState();
    }
}
