/*
 * Declares a Binder interface that fetches an install-referrer Bundle from a remote service, with
 * a Proxy that makes the call through an IBinder. The Proxy writes the interface token, a presence
 * flag and the argument Bundle into one Parcel. It sends the Parcel with a blocking transact, then
 * reads any remote exception and an optional result Bundle from the reply.
 */
package installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements InstallReferrerService {
        public static final int TRANSACTION_getInstallReferrer = 0;

        public static class Proxy implements InstallReferrerService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // The 1 marks that a Bundle follows; bundle must be non-null, since
                    // writeToParcel is called on it.
                    int i = 1;
                    obtain.writeInt(i);
                    bundle.writeToParcel(obtain, 0);
                    remote.transact(1, obtain, obtain2, 0);
                    // Rethrows, on this side, an exception the remote side wrote into the reply.
                    obtain2.readException();
                    // A zero here means the remote side returned no Bundle, so the method gives
                    // null.
                    if (obtain2.readInt() != 0) {
                        Bundle createFromParcel = Bundle.CREATOR.createFromParcel(obtain2);
                        return createFromParcel;
                    }
                    return null;
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
