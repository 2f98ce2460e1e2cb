// Stand-in for Room's AutoClosingRoomOpenHelper: its statement (SQL text plus bind values by position).
package app.callbacks;

import java.util.ArrayList;

public final class g_2 {
    public static final class b_2 {
        public final String a;
        public final ArrayList<Object> b = new ArrayList<>();

        public b_2(String a) {
            this.a = a;
        }
    }

    private g_2() {}
}
