/*
 * Lets callers reach the underlying l1.c_2 that an implementation wraps.
 */
package app.callbacks;

public interface DelegatingHelper {
  l1.c_2 getDelegate();
}
