package app.databinding;

import org.greenrobot.eventbus.EventBus;

import app.collections.SlotBase;

/** Posts SlotBase(code): 1 closes the screens and shows Home, 2 Categories, 3 a mega category. */
public final class BusEvents {
    public static void post(int code, EventBus bus) {
        bus.post(new SlotBase<>(code));
    }
}
