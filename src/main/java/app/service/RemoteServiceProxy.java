/*
 * Pairs an IBinder with a descriptor string and exposes that binder, unchanged, through asBinder
 * as the IInterface.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteServiceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

}
