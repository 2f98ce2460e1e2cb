/*
 * Factory that the telemetry API descriptor uses to build its service client. b casts the options
 * object and returns a new TelemetryServiceClient built from the given context, looper, settings
 * and both callbacks.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

public final class TelemetryClientFactory
extends com.google.android.gms.common.api.a_2.a_3
{
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Object obj, l7.c_2 connectionCallbacks, l7.h_2 resultCallback)
    {
        com.google.android.gms.common.api.a_2.d_2.c_2 options = (com.google.android.gms.common.api.a_2.d_2.c_2) obj;
        return new TelemetryServiceClient(context, looper, settings, connectionCallbacks, resultCallback);
    }
}
