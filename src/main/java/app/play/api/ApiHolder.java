/*
 * Bundles a listener, an integer client id and an API object; the constructor sets these three
 * final fields once and does nothing else.
 */
package app.play.api;

public final class ApiHolder {
  public final com.google.android.gms.common.api.internal.e_2 listener;
  public final int clientId;
  public final com.google.android.gms.common.api.b_2<?> api;

  public ApiHolder(com.google.android.gms.common.api.internal.e_2 listener, int clientId,
      com.google.android.gms.common.api.b_2<?> api) {
    this.listener = listener;
    this.clientId = clientId;
    this.api = api;
  }
}
