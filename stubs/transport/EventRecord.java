// Stand-in for the datatransport transport context (backend name, priority, extras) and its builder.
package transport;

import app.event.Priority;

public abstract class EventRecord {
    public abstract String getBackendName();

    public abstract Priority getPriority();

    public static Builder builder() {
        return new EventRecordImpl.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Priority priority);

        public abstract EventRecord build();
    }
}
