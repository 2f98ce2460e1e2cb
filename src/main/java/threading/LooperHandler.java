package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} which allows the execution of blocks on threads which are managed by an
 * underlying looper instance.
 */
public class LooperHandler extends Handler {

  /**
   * Equivalent calls to constructing the parent Handler with an explicit {@link Looper} and
   * without an explicit callback.
   */
  public LooperHandler(Looper looper) {
    // Messages run on the looper's thread, not on the thread that posts them.
    super(looper);
  }

  /**
   * Equivalent calls to constructing the parent Handler with an explicit {@link Looper} and an
   * explicit {@link android.os.Handler.Callback}.
   */
  public LooperHandler(Looper looper, Callback callback) {
    // The callback sees each message first, and returning true stops handleMessage from running.
    super(looper, callback);
  }
}
