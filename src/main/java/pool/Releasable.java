package pool;

public abstract class Releasable {
  private Releasable() {
  }

  // Throws from release() once the owning object has been handed back to its pool.
  public static class ReleaseGuard extends Releasable {
    /**
     * Volatile, so a flag set by the pool on one thread is seen by release() on another.
     */
    public volatile boolean released;
    public ReleaseGuard() {
      super();
	  }


    @Override public void release() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  
  public abstract void release();
}
