/*
 * Holds mutable per-client flags, attempt count, timestamp and token state, without logic.
 */
package app.play.api;

import app.signin.TokenInfo;

public final class ClientRecord {
  public int flags;
  public int attempts;
  public long timestamp;
  public TokenInfo state;
}
