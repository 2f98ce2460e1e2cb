package app.databinding;

import org.greenrobot.eventbus.EventBus;

import app.collections.TypedSlotList;

/** Posts TypedSlotList(code) to the checkout screens, which close on the codes they handle. */
public final class EventPoster {
    public static void post(int code, EventBus bus) {
        bus.post(new TypedSlotList<>(code));
    }
}
