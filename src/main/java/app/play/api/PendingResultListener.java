/*
 * Declares one callback that receives a pending result object.
 */
package app.play.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface PendingResultListener {
  void onResultReady(BasePendingResult<?> pendingResult);
}
