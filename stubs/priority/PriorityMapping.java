// Stand-in for the datatransport priority mapping: a stored int back to its priority.
package priority;

import app.event.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        return Priority.values()[value];
    }

    private PriorityMapping() {}
}
