/*
 * Runs each submitted task by posting it to a handler bound to the main looper, so tasks execute
 * later on the main thread in the order they were posted.
 */
package app.play.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  public final Handler handler;
  public final int mode;

  public MainThreadExecutor() {
    this.mode = 1;
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final void execute(Runnable r) {
    switch (this.mode) {
      case 0:
        handler.post(r);
        return;
      default:
        handler.post(r);
    }
  }
}
