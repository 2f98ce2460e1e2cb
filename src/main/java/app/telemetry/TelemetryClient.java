/*
 * Play services API client that sends one telemetry record per reportTelemetry call. The static
 * API descriptor pairs the name ClientTelemetry.API with TelemetryClientFactory, which builds the
 * TelemetryServiceClient that binds the service. reportTelemetry wraps the data in a call object
 * together with a fresh completion source. It posts that object to the manager's Handler and
 * returns the completion source's a field.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.common.internal.l_2;

import m8.i_2;
import m8.j_2;

public final class TelemetryClient
extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2>
implements m7.h_2
{
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> telemetryApi =
        new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", new TelemetryClientFactory(), new com.google.android.gms.common.api.a_2.g_2<>());

    public final i_2<Void> reportTelemetry(l_2 data)
    {
        com.google.android.gms.common.api.internal.d_2.a_2 builder = new com.google.android.gms.common.api.internal.d_2.a_2<>(null);
        // Assigns the feature array to the builder and also keeps it in features for the call
        // built below.
        j7.c_2[] features = builder.c = new j7.c_2[]{a8.d_2.a};
        builder.b = false;
        builder.a = new q1.p_2(data);
        n_2 apiCall = new n_2(builder, features, false, 0);
        j_2 completionSource = new j_2<>();
        com.google.android.gms.common.api.internal.c_2 manager = this.j;
        l7.a_2 apiKey = this.i;
        r_2 pendingCall = new r_2<>(2, apiCall, completionSource, apiKey);

        Handler handler = manager.m;
        // Because the pending call goes through the manager's Handler, it runs on that Handler's
        // thread. reportTelemetry returns without waiting for the call to finish.
        handler.sendMessage(handler.obtainMessage(4, new l7.m_2(pendingCall, manager.i.get(), this)));

        return completionSource.a;
    }

    public TelemetryClient(Context context)
    {
        // Ties every instance to telemetryApi; the other two arguments are constants taken from
        // the base types.
        super(context, telemetryApi, com.google.android.gms.common.api.a_2.d_2.h, com.google.android.gms.common.api.b_2.a_2.c);
    }
}
