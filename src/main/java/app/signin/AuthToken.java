/*
 * Immutable holder whose constructor keeps only the token and its validity and ignores the other
 * arguments.
 */
package app.signin;

public final class AuthToken {
  public final String token;

  public final boolean valid;

  public AuthToken(String type, String token, boolean valid, int status, boolean fresh) {
    this.token = token;
    this.valid = valid;
  }
}
