// Stand-in for the datatransport SQLite event store: its encoding, its row function and its cursor helper.
package storage;

import android.database.Cursor;

import app.event.Encoding;

public final class EventStore {
    public static final Encoding encoding = new Encoding("proto");

    public interface StoreFunction {
        Object apply(Object input);
    }

    // Runs the function on the cursor, then closes the cursor.
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    private EventStore() {}
}
