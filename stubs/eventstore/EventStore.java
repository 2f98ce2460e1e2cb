// Stand-in for the datatransport event store: stored contexts, row entries and its callback types.
package eventstore;

import app.event.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Encoding ENCODING = new Encoding("proto");

    Iterable<TransportContext> loadAll();

    interface Transform {
        Object apply(Object o);
    }

    interface Listener {
    }

    final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
