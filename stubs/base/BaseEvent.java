// Stand-in for the Jalvato attribution SDK's event base class (not served): type, payload and the hooks the
// facade (analytics.Analytics) runs around recording it.
package base;

import payload.EventData;

public abstract class BaseEvent {
    /** Delivery priority given by the subclass. */
    public final int priority;

    public BaseEvent(int priority) {
        this.priority = priority;
    }

    public abstract int getEventType();

    public EventData getPayload() {
        return new EventData();
    }

    public void prepare() {
    }

    public boolean shouldSend() {
        return true;
    }

    public void onComplete() {
    }
}
