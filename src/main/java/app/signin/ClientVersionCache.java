package app.signin;

import android.content.Context;
import android.util.SparseIntArray;

import availability.AvailabilityChecker;

import java.util.Objects;

/**
 * Caches availability results per required version of a client.
 */
public final class ClientVersionCache {
  /**
   * Maps a required version to the availability status found for it.
   */
  public final SparseIntArray versionCache = new SparseIntArray();
  public AvailabilityChecker availability;

  public ClientVersionCache(AvailabilityChecker availability) {
    Objects.requireNonNull(availability, "null reference");
    this.availability = availability;
  }

  /**
   * Returns the availability status for the client's required version, reusing cached results
   * where possible.
   *
   * @param context Application context
   * @param apiClient Client whose required version is checked
   * @return the availability status, or 0 if the client needs no check
   */
  public final int resolveVersion(Context context, com.google.android.gms.common.api.a_2.f_2 apiClient) {
    Objects.requireNonNull(context, "null reference");
    Objects.requireNonNull(apiClient, "null reference");
    // When apiClient.f() is false, 0 is returned and nothing is cached.
    if (!apiClient.f()) {
      return 0;
    }
    int minEnforcedApkVersion = apiClient.h();
    // -1 means no cached entry for this version.
    int clientVersion = this.versionCache.get(minEnforcedApkVersion, -1);
    if (clientVersion != -1) {
      return clientVersion;
    }
    // Stays 0 when a higher version is already cached as 0
    int bestOnClientVersion = 0;
    int index = 0;
    while (true) {
      if (index >= this.versionCache.size()) {
        // No higher version is cached as 0, so this stays -1, which means a real check is needed.
        bestOnClientVersion = clientVersion;
        break;
      }
      int keyAt = this.versionCache.keyAt(index);
      // A higher version already cached as 0 implies 0 for this one too. For example, with {10: 0}
      // cached, version 8 gives 0 without a check, while version 12 calls the checker.
      if (keyAt > minEnforcedApkVersion && this.versionCache.get(keyAt) == 0) {
        break;
      }
      index++;
    }
    int clientVersion2 = bestOnClientVersion == -1 ? availability.checkAvailability(context, minEnforcedApkVersion) : bestOnClientVersion;
    // Every result is cached, including non-zero ones, so the checker runs at most once per
    // version.
    this.versionCache.put(minEnforcedApkVersion, clientVersion2);
    return clientVersion2;
  }


}
