// Stand-in for the Play Core local-testing lookup: the local testing folder of the app, or null when absent.
package x9;

import android.content.Context;

import java.io.File;

public final class f1_2 {
    public static File a(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "local_testing");
        return dir.isDirectory() ? dir : null;
    }

    private f1_2() {}
}
