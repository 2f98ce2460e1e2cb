/*
 * Client-side Binder proxy for IClientTelemetryService. sendTelemetry writes the interface token,
 * a 0 or 1 null marker and then the data's own parcel form. It sends these as transaction 1 with
 * FLAG_ONEWAY and no reply parcel, so nothing is read back.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.l_2;

public final class TelemetryProxy
extends a8.b_2
implements TelemetryService
{
    public TelemetryProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void sendTelemetry(l_2 data)
    throws RemoteException
    {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.b);
        int i = a8.c_2.a;
        if (data == null)
        {
            obtain.writeInt(0);
        }
        else
        {
            obtain.writeInt(1);
            data.writeToParcel(obtain, 0);
        }
        try
        {
            this.a.transact(1, obtain, null, 1);
        }
        finally
        {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            obtain.recycle();
        }
    }
}
