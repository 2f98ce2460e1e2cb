package app.event;

import app.ui.SingleLiveEvent;

/**
 * Hands a view event to a screen's single-shot event channel, where the screen's observer takes it.
 */
public class EventDispatcher {

    public final SingleLiveEvent target;

    public EventDispatcher(SingleLiveEvent target) {
        this.target = target;
    }

    public void dispatch(ViewEvent event) {
        target.sendEvent(event);
    }
}
