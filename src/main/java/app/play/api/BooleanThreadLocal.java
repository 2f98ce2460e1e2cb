/*
 * Gives each thread its own flag, which starts out as false.
 */
package app.play.api;

public final class BooleanThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    return false;
  }
}
