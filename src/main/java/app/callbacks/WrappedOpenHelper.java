package app.callbacks;

import java.util.ArrayList;

/**
 * Name lookups and WAL changes forward to the delegate, which must be set before these calls.
 */
public final class WrappedOpenHelper implements l1.c_2, DelegatingHelper {

  public l1.c_2 delegate;
  public NullTransaction database;

  public static final class NullTransaction implements l1.a_2 {

  }

  public static class Bindings implements l1.f_2 {
    public String sql;
    public ArrayList<Object> args;
  }


  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    delegate.setWriteAheadLoggingEnabled(enabled);
  }

  // Opening a database is not supported by this helper.
  @Override
  public l1.a_2 Z() {
    // "throw null" raises a NullPointerException.
    throw null;
  }


  @Override
  public String getDatabaseName() {
    return delegate.getDatabaseName();
  }


  // Closing is not supported by this helper.
  @Override
  public void close() {
    // "throw null" raises a NullPointerException.
    throw null;
  }

  @Override
  public l1.c_2 getDelegate() {
    return delegate;
  }

}
