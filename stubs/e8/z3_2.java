// Stand-in for the measurement SDK's configuration content loader: the resolver and uri it queries, and its key/value columns.
package e8;

import android.content.ContentResolver;
import android.net.Uri;

public final class z3_2 {
    public static final String[] h_3 = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public z3_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
