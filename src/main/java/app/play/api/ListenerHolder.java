/*
 * Gives holders identity semantics: equals is true only for the very same instance, and hashCode
 * is the identity hash.
 */
package app.play.api;

public final class ListenerHolder<L> {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ListenerHolder) {
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }
}
