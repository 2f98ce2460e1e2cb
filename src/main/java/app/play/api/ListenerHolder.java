package app.play.api;

import java.util.Objects;

/**
 * Equality returns true only for the same instance and returns false for objects of any other
 * type.
 */
public final class ListenerHolder<L> {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ListenerHolder) {
      Objects.requireNonNull((ListenerHolder<?>) obj);
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    System.identityHashCode(null);
    return System.identityHashCode(this);
  }
}
