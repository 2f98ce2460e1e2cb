/*
 * Defines a pending result whose result-from-status hook returns the given Status itself, so a
 * status such as a failure becomes the delivered result.
 */
package app.play.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class ApiStatusResult extends BasePendingResult {
  public ApiStatusResult(@RecentlyNonNull com.google.android.gms.common.api.c_2 client) {
    super(client);
  }

  @Override
  @RecentlyNonNull
  public k7.f_2 b(@RecentlyNonNull Status status) {
    return status;
  }
}
