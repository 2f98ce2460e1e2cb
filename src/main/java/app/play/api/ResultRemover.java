/*
 * Acts as a status listener that, when invoked, deletes its own pending result from the registry's
 * result map, so a later cancelAll no longer reaches that result.
 */
package app.play.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemover implements k7.b_2.a_2 {
  public final PendingRegistry registry;
  public final BasePendingResult result;

  public ResultRemover(PendingRegistry registry, BasePendingResult result) {
    this.registry = registry;
    this.result = result;
  }

  @Override
  public final void a(Status status) {
    PendingRegistry registry = this.registry;
    registry.pendingResults.remove(this.result);
  }
}
