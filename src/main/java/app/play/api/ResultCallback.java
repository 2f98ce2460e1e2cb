/*
 * Declares one callback that receives a non-null j7.a_2 result.
 */
package app.play.api;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback {
  void deliverResult(@RecentlyNonNull j7.a_2 result);
}
