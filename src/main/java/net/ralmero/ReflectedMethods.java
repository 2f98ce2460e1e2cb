/*
 * Holds three reflected methods: hostname setting plus ALPN protocol get and set.
 */
package net.ralmero;

import java.lang.reflect.Method;

/** Simple struct representing some reflected methods. */
 public final class ReflectedMethods {
  public final Method setHostname;
  public final Method getAlpnProtocol;
  public final Method setAlpnProtocols;

  /**
   * Stores each Method as given, with no null check; the fields are final, so they never change
   * afterwards.
   */
  public ReflectedMethods(
          Method setHostname, Method getAlpnProtocol, Method setAlpnProtocols) {
    this.setHostname = setHostname;
    this.getAlpnProtocol = getAlpnProtocol;
    this.setAlpnProtocols = setAlpnProtocols;
  }
}
