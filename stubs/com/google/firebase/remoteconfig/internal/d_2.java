// Stand-in for the Remote Config ConfigMetadataClient: its preferences (a) and their lock (b).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class d_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public d_2(SharedPreferences a) {
        this.a = a;
    }
}
