// Stand-in for the Firebase Performance AndroidLogger.
package vb;

import android.util.Log;

public final class a_2 {
    public void a(String message) {
        Log.d("FirebasePerformance", message);
    }
}
