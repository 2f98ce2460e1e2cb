package app.remote;

import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import reactive.Single;

/**
 * Two parameterless reads; SettingsGateway forwards both to its delegate.
 */
public interface SettingsSource {

    Single<DistrictResponse> getSettings();

    Single<ProvinceResponse> getPreferences();
}
