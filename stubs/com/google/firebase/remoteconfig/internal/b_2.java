// Stand-in for the Remote Config ConfigContainer (the fetched config values).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class b_2 {
    public final JSONObject configs;

    public b_2(JSONObject configs) {
        this.configs = configs;
    }
}
