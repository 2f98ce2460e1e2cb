/*
 * Binder interface with a single call, whose cross-process failures surface as RemoteException.
 */
package app.telemetry;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.l_2;

public interface TelemetryService
extends IInterface
{
    void sendTelemetry(l_2 data)
    throws RemoteException;
}
