/*
 * Tracks outstanding pending results and callbacks in synchronized weak-keyed maps, each flagged
 * with a Boolean, and cancels them in bulk; entries drop out once their keys are garbage
 * collected.
 */
package app.play.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingRegistry {
  public final Map<m8.j_2<?>, Boolean> pendingCallbacks;
  public final Map<BasePendingResult<?>, Boolean> pendingResults;

  public PendingRegistry() {
    this.pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<>());
  }

  public final void cancelAll(boolean force, Status status) {
    HashMap<BasePendingResult<?>, Boolean> results;
    HashMap<m8.j_2<?>, Boolean> callbacks;

    // Each map is copied under its own lock, so delivery below runs unlocked and a callback that
    // edits the registry, as ResultRemover does, cannot disturb the iteration.
    synchronized (this.pendingResults) {
      results = new HashMap<>(this.pendingResults);
    }

    synchronized (this.pendingCallbacks) {
      callbacks = new HashMap<>(this.pendingCallbacks);
    }

    for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
      // Without force, only entries flagged true get the status; with force=false, an entry mapped
      // to false is skipped.
      if (!force && !entry.getValue()) {
        continue;
      }
      entry.getKey().c(status);
    }

    for (Map.Entry<m8.j_2<?>, Boolean> entry : callbacks.entrySet()) {
      if (!force && !entry.getValue()) {
        continue;
      }
      // Callbacks receive the status wrapped in a new k7.a_2, not the raw Status.
      entry.getKey().a(new k7.a_2(status));
    }
  }
}
