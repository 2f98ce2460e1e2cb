// Stand-in for the Jalvato attribution SDK's log-event queue (not served). A flush writes the queued events to the
// log and sends nothing.
package queue;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import json.JsonSerializable;

public class EventQueue {
    private final int capacity;
    private final ArrayDeque<JsonSerializable> events = new ArrayDeque<>();

    public EventQueue(int capacity) {
        this.capacity = capacity;
    }

    /** Keeps the latest capacity events; the oldest is dropped when full. */
    public synchronized void enqueue(JsonSerializable event) {
        if (events.size() >= capacity) {
            events.pollFirst();
        }
        events.addLast(event);
    }

    public void flush() {
        List<JsonSerializable> batch;
        synchronized (this) {
            batch = new ArrayList<>(events);
            events.clear();
        }
        for (JsonSerializable event : batch) {
            Log.i("JalvaTo", "log event " + event.toJson());
        }
    }
}
