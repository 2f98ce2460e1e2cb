/*
 * Pool releaser that clears a list before it goes back to its pool.
 */
package pool;

import java.util.List;

public class ListReleaser implements Pools.Releaser {
  @Override
  public void release(Object instance) {
    ((List) instance).clear();
  }
}
