// Stand-in for the datatransport uploader: its event store and the scheduler that reschedules contexts.
package upload;

import eventstore.EventStore;
import com.google.android.datatransport.runtime.TransportContext;

public class EventUploader {
    public final EventStore eventStore;
    public final Scheduler scheduler;

    public EventUploader(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(TransportContext record, int attempt);
    }
}
