/*
 * Android socket platform built on LegacySocketPlatform; of its three constructor classes, only
 * the SSL socket class reaches the parent.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

 public final class AndroidSocketPlatform extends LegacySocketPlatform {

  /**
   * Declares NoSuchMethodException, so callers must handle a failed reflective lookup.
   */
  public AndroidSocketPlatform(
          Class<? super SSLSocket> sslSocketClass,
          Class<? super SSLSocketFactory> sslSocketFactoryClass,
          Class<?> paramsClass) throws NoSuchMethodException {
    super(sslSocketClass);
  }
}
