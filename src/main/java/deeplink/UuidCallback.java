package deeplink;

import io.jalvato.deviceinfo.DeviceInfo;

import yc.c_2;

/**
 * Runs once the device info reaches FETCHED. It only calls getUUID, and deepLinks is not read
 * here.
 */
public final class UuidCallback implements c_2.a_2 {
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
