package clock;

import android.os.SystemClock;

/**
 * An implementation of {@link Clock} that uses {@link SystemClock#elapsedRealtime()}.
 */
public class ElapsedClock implements Clock {

  @Override
  public long now() {
    // Counts from boot including deep sleep, so changes to the wall clock never move it.
    return SystemClock.elapsedRealtime();
  }
}
