// Stand-in for Room's InvalidationTracker: its pending-refresh flag and its observed-table flags.
package app.callbacks;

public final class ChangeTracker {
    public boolean pendingRefresh;
    public final ObservedTables observedTables;

    public ChangeTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] flags;
        public boolean needsSync;

        public ObservedTables(int tableCount) {
            this.flags = new boolean[tableCount];
        }
    }
}
