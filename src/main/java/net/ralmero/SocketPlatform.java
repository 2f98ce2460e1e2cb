/*
 * Contract for a platform TLS helper: check support, set up a socket's hostname and protocols,
 * then ask about ALPN and the chosen protocol.
 */
package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import http.Protocol;

 public interface SocketPlatform {
  public boolean isSupported();
  public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
  public boolean isAlpnSupported(SSLSocket socket);
  public String getSelectedProtocol(SSLSocket socket);
}
