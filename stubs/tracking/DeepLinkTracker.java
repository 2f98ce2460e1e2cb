// Stand-in for the Jalvato attribution SDK's deep-link state (not served).
package tracking;

public class DeepLinkTracker {
    public enum State {
        NONE, DEEP_LINK_CLICKED
    }

    public static final DeepLinkTracker instance = new DeepLinkTracker();

    private volatile State state = State.NONE;

    public State getState() {
        return state;
    }
}
