// Stand-in for the Crashlytics executors: the shared background executor.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Executors2 {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Executors2() {}
}
