// Stand-in for the datatransport Uploader: its event store (c), asked whether a context has pending events.
package y6;

import com.google.android.datatransport.runtime.TransportContext;

public final class f_2 {
    public interface Store {
        boolean q(TransportContext context);
    }

    public final Store c;

    public f_2(Store c) {
        this.c = c;
    }
}
