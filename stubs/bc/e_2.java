// Stand-in for the Firebase Performance TransportManager, which logs finished metrics.
package bc;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public static final vb.a_2 B = new vb.a_2();

    public final List<dc.i_2> sent = new ArrayList<>();

    public void e(dc.i_2.b_2 builder, dc.d_2 state) {
        sent.add(builder.b);
        B.a("Logging metric in state " + state);
    }
}
