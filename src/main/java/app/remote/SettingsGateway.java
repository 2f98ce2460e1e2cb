/*
 * Lazily created singleton SettingsSource that forwards getSettings and getPreferences to a
 * contentsources.ContentSourceImpl. It returns DistrictResponse and ProvinceResponse singles just
 * as the delegate produces them.
 */
package app.remote;

import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import io.reactivex.Single;

public class SettingsGateway implements SettingsSource {

    public static volatile SettingsGateway instance;
    /**
     * This field is not final and has no alias field, so callers reach the source only through the
     * methods or through this field itself.
     */
    public SettingsSource delegate = new contentsources.ContentSourceImpl(4);

    public static SettingsGateway getInstance() {
        if (instance == null) {
            synchronized (SettingsGateway.class) {
                if (instance == null) {
                    instance = new SettingsGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<DistrictResponse> getSettings() {
        return delegate.getSettings();
    }

    @Override
    public Single<ProvinceResponse> getPreferences() {
        return delegate.getPreferences();
    }
}
