package clock;

/**
 * An implementation of {@link Clock} that uses the system clock time, or wall clock time.
 */
public class WallClock implements Clock {

  @Override
  public long now() {
    // This value can jump when the system time is changed by the user or the network.
    return System.currentTimeMillis();
  }
}
