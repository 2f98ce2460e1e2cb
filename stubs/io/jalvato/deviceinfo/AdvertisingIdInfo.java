// Stand-in for the Jalvato attribution SDK's advertising-id value (not served).
package io.jalvato.deviceinfo;

public class AdvertisingIdInfo {
    public final String id;
    public final boolean isLAT;

    public AdvertisingIdInfo(String id, boolean isLAT) {
        this.id = id;
        this.isLAT = isLAT;
    }

    public String getId() {
        return id;
    }
}
