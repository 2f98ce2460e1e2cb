// Stand-in for a datatransport batch of stored events.
package eventstore;

public final class EventBatch {
}
