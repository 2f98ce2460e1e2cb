// Stand-in for the Jalvato attribution SDK's shared futures (not served).
package concurrent;

import future.FutureBase;

public final class Futures {
    /** Completed once the install referrer lookup has ended, whatever its outcome. */
    public static final FutureBase<Void> installReferrerFuture = new FutureBase<>();

    private Futures() {
    }
}
