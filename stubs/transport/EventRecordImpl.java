// Stand-in for the datatransport transport context's value class and builder (extras set as a field).
package transport;

import app.event.Priority;

public final class EventRecordImpl extends EventRecord {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    EventRecordImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public static final class Builder extends EventRecord.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public EventRecord.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public EventRecord.Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public EventRecord build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new EventRecordImpl(backendName, extras, priority);
        }
    }
}
