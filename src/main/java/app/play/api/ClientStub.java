/*
 * Extends the client base type; the constructor keeps nothing from its argument.
 */
package app.play.api;

public class ClientStub extends com.google.android.gms.common.api.c_2 {
  public ClientStub(String packageName) {

  }
}
