// Stand-in for the datatransport event store's compiled statement, as run by the merged converters.
package sqlite;

public interface Statement {
    Object execute();

    Object executeCount();
}
