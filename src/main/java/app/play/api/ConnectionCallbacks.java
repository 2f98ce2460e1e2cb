/*
 * Declares callbacks for a connection opening with a bundle or suspending with a cause.
 */
package app.play.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
  void onConnected(Bundle data);

  void onConnectionSuspended(int cause);
}
