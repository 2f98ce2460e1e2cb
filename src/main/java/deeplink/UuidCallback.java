/*
 * Listener whose call method asks the DeviceInfo given at construction for its UUID and ignores
 * the value that comes back.
 */
package deeplink;

import io.jalvato.deviceinfo.DeviceInfo;

import model.StatefulInfo;

public final class UuidCallback implements StatefulInfo.Listener {
    public final JalvatoDeepLinks deepLinks;
    public final DeviceInfo deviceInfo;

    public UuidCallback(JalvatoDeepLinks deepLinks, DeviceInfo deviceInfo) {
        this.deepLinks = deepLinks;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void call() {
        deviceInfo.getUUID();
    }
}
