// Stand-in for the datatransport store step that processes the queued events.
package eventstore;

public interface EventQueue {
    Object process();
}
