/*
 * Marker interface that SignInViewModel implements; it declares no methods.
 */
package app.auth;

public interface AuthHandler {
}
