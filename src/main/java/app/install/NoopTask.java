/*
 * Event of type 9165 that leaves every other behaviour to the base class.
 */
package app.install;

import base.BaseEvent;

public class NoopTask extends BaseEvent {
    public NoopTask() {
        super(2);
    }

    @Override
    public int getEventType() {
        return 9165;
    }
}
