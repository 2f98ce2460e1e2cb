// Stand-in for the Firebase Performance DeviceCacheManager (its shared preferences, set once).
package tb;

import android.content.SharedPreferences;

public final class u_2 {
    public volatile SharedPreferences a;
}
