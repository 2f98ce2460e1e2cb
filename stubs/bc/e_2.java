// Stand-in for the Firebase Performance TransportManager, which logs finished metrics.
package bc;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public static final perf.PerformanceLogger B = perf.PerformanceLogger.getInstance();

    public final List<dc.i_2> sent = new ArrayList<>();

    public void e(dc.i_2.b_2 builder, dc.d_2 state) {
        sent.add(builder.b);
        B.debug("Logging metric in state " + state);
    }
}
