/*
 * Turns an IBinder for the app update service into a c0_2. A null binder gives null, a binder
 * whose local interface for the service descriptor is already a c0_2 is returned as is, and any
 * other binder is wrapped in a0_2.
 */
package app.update;

import android.os.IBinder;
import android.os.IInterface;

import ca.a0_2;
import ca.b0_2;
import ca.c0_2;

public final class AppUpdateServiceConverter implements ca.e_2 {

    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final ca.e_2 CONVERTER = new AppUpdateServiceConverter();

    @Override
    public final Object a(IBinder iBinder) {
        c0_2 service;
        int i = b0_2.a;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if ((queryLocalInterface instanceof c0_2)) {
                service = (c0_2) queryLocalInterface;
            } else {
                service = new a0_2(iBinder);
            }
        }
        return service;
    }
}
