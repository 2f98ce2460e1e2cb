/*
 * Builds object pools around an o0.c_2 store. ReleasingPool takes an instance from the inner pool
 * or makes one with the factory; on return it runs the releaser before handing the instance back.
 * For Poolable objects it also sets the ReleaseGuard flag, so release() on an object already back
 * in the pool throws. create() builds such a pool with the empty releaser.
 */
package pool;

import android.util.Log;

import util.Strings;

public final class Pools {
  public interface Factory<T> {
    T create();
  }
  public interface Poolable {
    Releasable getStateHolder();
  }
  public interface Releaser<T> {
    void release(T instance);
  }


  public static final Releaser<Object> emptyReleaser = new Releaser<Object>() {
    @Override public void release(Object instance) {
    }
  };


  public static final class ReleasingPool<T> implements o0.c_2<T> {
    public final o0.c_2<T>   pool;
    public final Factory<T>  factory;
    public final Releaser<T> releaser;

    /**
     * Expects getStateHolder to return a ReleaseGuard; any other Releasable makes this cast throw
     * before the releaser runs.
     */
    @Override public boolean a(T instance) {
      if (instance instanceof Poolable) {
        ((Releasable.ReleaseGuard) ((Poolable) instance).getStateHolder()).released = true;
      }
      releaser.release(instance);
      return pool.a(instance);
    }

    public ReleasingPool(o0.c_2<T> pool, Factory<T> factory, Releaser<T> releaser) {
      this.pool     = pool;
      this.factory  = factory;
      this.releaser = releaser;
    }

    @Override public T b() {
      T instance = pool.b();
      // A null from the inner pool means it had nothing to give, so a new instance is made, and it
      // is logged only when verbose logging for the FactoryPools tag is on.
      if (instance == null) {
        instance = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", Strings.start("Created new ").append(instance.getClass()).toString());
        }
      }
      // Clearing the flag lets release() on the reused object pass again.
      if (instance instanceof Poolable) {
        ((Releasable.ReleaseGuard) ((Poolable) instance).getStateHolder()).released = false;
      }
      return instance;
    }
  }


  public static <T extends Poolable> o0.c_2<T> create(int maxPoolSize, Factory<T> factory) {
    Releaser releaser = emptyReleaser;
    return new ReleasingPool<T>(new o0.d_2<T>(maxPoolSize), factory, releaser);
  }
}
