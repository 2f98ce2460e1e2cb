/*
 * Pool factory that makes a new, empty raw ArrayList on each create call.
 */
package pool;

import java.util.ArrayList;

public class ArrayListFactory implements Pools.Factory {
  @Override
  public Object create() {
    return new ArrayList();
  }
}
