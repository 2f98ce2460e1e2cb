// Stand-in for the datatransport event store's database handle, as read by the merged converters.
package sqlite;

public interface Database {
    Object getState();

    Object getInfo();
}
