// Stand-in for the Remote Config ConfigFetchHandler: its backoff minutes, its metadata client (g) and its fetch response.
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final d_2 g;

    public c_2(d_2 g) {
        this.g = g;
    }

    public static final class a_2 {
        public final b_2 fetchedConfigs;

        public a_2(b_2 fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
