/*
 * Abstract base that passes null to its StubBase superclass and exposes a default flags value of
 * 0.
 */
package app.signin;

import ipc.StubBase;

public abstract class BaseSafeParcelable extends StubBase implements com.google.android.gms.common.internal.w_2 {

  public static final int DEFAULT_FLAGS;

  protected BaseSafeParcelable() {
    super(null);
  }

  static {
    DEFAULT_FLAGS = 0;
  }

}
