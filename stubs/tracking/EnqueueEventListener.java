// Stand-in for the Jalvato attribution SDK's listener that queues an event when a state is reached (not served).
package tracking;

import base.BaseEvent;
import model.StatefulInfo;

public class EnqueueEventListener implements StatefulInfo.Listener {
    public final EventDispatcher dispatcher;
    public final BaseEvent event;

    public EnqueueEventListener(EventDispatcher dispatcher, BaseEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void call() {
        dispatcher.enqueue(event);
    }
}
