// Stand-in for the Jalvato attribution SDK's connection to the Play services advertising-id service (not served).
package io.jalvato.deviceinfo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdvertisingIdServiceConnection implements ServiceConnection {
    private static final long TIMEOUT_SECONDS = 10;

    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Blocks until the service is bound; throws when it is not within ten seconds. */
    public IBinder waitForServiceConnected() throws InterruptedException, TimeoutException {
        IBinder binder = binders.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (binder == null) {
            throw new TimeoutException("Advertising id service not connected");
        }
        return binder;
    }
}
