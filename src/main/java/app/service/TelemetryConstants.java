/*
 * Builds one c_2 named CLIENT_TELEMETRY with 1L and exposes it alone as the FEATURES array.
 */
package app.service;

import j7.c_2;

public final class TelemetryConstants {
    public static final c_2 CLIENT_TELEMETRY;
    public static final c_2[] FEATURES;

    static {
        CLIENT_TELEMETRY = new c_2("CLIENT_TELEMETRY", 1L);
        FEATURES =
                new c_2[]{CLIENT_TELEMETRY};
    }

}
