/*
 * Two parameterless lookups, returning a DistrictResponse and a ProvinceResponse.
 */
package app.remote;

import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import io.reactivex.Single;

public interface SettingsSource {

    Single<DistrictResponse> getSettings();

    Single<ProvinceResponse> getPreferences();
}
