/*
 * Event whose mode picks its type (0 gives 9260, 1 gives 9269, anything else gives 8601). Mode
 * also sets how prepare sets the handled flag, which shouldSend checks together with the
 * tracking-stopped flag. Modes 0 and 1 always mark the event handled, and mode 1 also saves the
 * current time as background_timestamp. Other modes mark it handled only when the stored appinfo
 * update timestamp is missing or more than seven days old.
 */
package app.install;

import base.BaseEvent;

import analytics.Analytics;
import core.SdkPreferences;

import payload.EventData;

import java.util.Objects;

public class TimestampCheckTask extends BaseEvent {
    /**
     * Starts false, so the task is never sent unless prepare runs before shouldSend.
     */
    public boolean handled = false;
    public final int mode;

    public TimestampCheckTask(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public int getEventType() {
        switch (this.mode) {
            case 0:
                return 9260;
            case 1:
                return 9269;
            default:
                return 8601;
        }
    }

    @Override
    public EventData getPayload() {
        switch (this.mode) {
            case 2:
                return new EventData();
            default:
                return new EventData();
        }
    }

    @Override
    public void prepare() {
        boolean handled = true;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the shared dispatcher is unset, before handled is
                // changed.
                Objects.requireNonNull(Analytics.dispatcher);
                this.handled = true;
                return;
            case 1:
                Objects.requireNonNull(Analytics.dispatcher);
                handled = true;
                this.handled = handled;
                // The timestamp is written and then saved so it persists in the preferences.
                SdkPreferences preferences = SdkPreferences.getInstance();
                preferences.putLong("background_timestamp", System.currentTimeMillis());
                preferences.save();
                return;
            default:
                // A missing property defaults to "0", read as no update recorded; a non-numeric
                // stored value makes Long.valueOf throw NumberFormatException.
                long longValue = Long.valueOf(SdkPreferences.getInstance().properties.getProperty("appinfo_update_timestamp", String.valueOf(0L))).longValue();
                long currentTimeMillis = System.currentTimeMillis();
                // Send only when no update was recorded or the last one is more than 7 days old
                if (longValue != 0 && (currentTimeMillis - longValue) / 86400000 <= 7) {
                    // Days are whole after integer division: 7 days 23 hours gives 7 and blocks
                    // sending, while 8 days gives 8 and allows it. A stored time in the future
                    // gives a negative count and also blocks.
                    handled = false;
                }
                this.handled = handled;
                return;
        }
    }

    @Override
    public boolean shouldSend() {
        switch (this.mode) {
            case 0:
                if (this.handled && !Analytics.trackingStopped.booleanValue()) {
                    return true;
                }
                break;
            case 1:
                if (this.handled && !Analytics.trackingStopped.booleanValue()) {
                    return true;
                }
                break;
            default:
                if (this.handled && !Analytics.trackingStopped.booleanValue()) {
                    return true;
                }
                break;
        }
        return false;
    }
}
