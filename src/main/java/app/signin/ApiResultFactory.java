/*
 * Turns a Status into an error object: a ResolvableStatusError when the status's d field is set,
 * otherwise a plain StatusError.
 */
package app.signin;

import androidx.annotation.RecentlyNonNull;

import api.ResolvableStatusError;
import api.StatusError;

import com.google.android.gms.common.api.Status;

public class ApiResultFactory {

  public static StatusError toApiResult(@RecentlyNonNull Status status) {
    if (status.d != null) {
      return new ResolvableStatusError(status);
    } else {
      return new StatusError(status);
    }
  }


}
