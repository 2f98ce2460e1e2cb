/*
 * Play services connection client for the telemetry service. It gives the service interface name
 * and the start action used to bind, and turns the bound IBinder into a TelemetryService. r
 * returns null for a null binder, the local object when the binder lives in this process, and a
 * TelemetryProxy otherwise.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient
extends com.google.android.gms.common.internal.e_2
{
    public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, l7.c_2 connectionCallbacks, l7.h_2 resultCallback)
    {
        super(context, looper, 270, settings, connectionCallbacks, resultCallback);
    }

    @Override
    public final String x()
    {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String y()
    {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int h()
    {
        return 203390000;
    }

    @Override
    public final IInterface r(IBinder iBinder)
    {
        if (iBinder == null)
        {
            return null;
        }
        // queryLocalInterface returns an implementation only within the same process. Across
        // processes it yields something that is not a TelemetryService, so the proxy branch is
        // taken.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryService)
        {
            return (TelemetryService) queryLocalInterface;
        }
        else
        {
            return new TelemetryProxy(iBinder);
        }
    }

    @Override
    public final j7.c_2[] t()
    {
        return a8.d_2.b;
    }
}
