package app.databinding;

import org.greenrobot.eventbus.EventBus;

import app.collections.SlotBase;

/** The same helper as BusEvents: posts SlotBase(code); 1 closes the screens and shows Home. */
public final class EventPoster {
    public static void post(int code, EventBus bus) {
        bus.post(new SlotBase<>(code));
    }
}
