/*
 * Static logging facade over one shared queue. Each level method wraps its message in a LogEvent
 * and enqueues it on that queue, and all but verbose also write it to Android's Log under the tag
 * "JalvaTo". verbose, info and debug first run String.format on the message with the given args.
 * If an argument is missing, the raw format string is kept. critical also flushes the queue, so
 * the buffered events are sent on at once.
 */
package app.log;

import android.util.Log;

import java.util.MissingFormatArgumentException;
import java.util.UnknownFormatFlagsException;

import queue.EventQueue;

import analytics.Analytics;

public class JalvaToLogger {
  /**
   * Shared by every method here, so events from all levels are held in one EventQueue.
   */
  public static EventQueue queue = new EventQueue(11);

  public static void verbose(String formatter, Object... args) {
    try {
      // verbose("id=%s") with no args throws MissingFormatArgumentException, so "id=%s" is queued
      // unchanged; any other format failure queues the exception message instead.
      formatter = String.format(formatter, args);
    } catch (MissingFormatArgumentException ignore) {
    } catch (Exception e) {
      formatter = e.getMessage();
    }
    queue.enqueue(new LogEvent("verbose", formatter));
    String str = Analytics.logLevel;
  }

  public static void info(String formatter, Object... args) {
    try {
      formatter = String.format(formatter, args);
    } catch (MissingFormatArgumentException ignore) {
    } catch (UnknownFormatFlagsException e) {
      formatter = e.getMessage();
    } catch (Exception e) {
      formatter = e.getMessage();
    }
    queue.enqueue(new LogEvent("info", formatter));
    Log.i("JalvaTo", formatter);
  }

  public static void debug(String formatter, Object... args) {
    try {
      // Every format failure is swallowed here, so a bad pattern queues the raw format string.
      formatter = String.format(formatter, args);
    } catch (Exception ignore) {
    }
    // The event is queued before the debug flag is checked, so debug events always reach the queue
    // and only the Logcat write is skipped.
    queue.enqueue(new LogEvent("debug", formatter));
    // 유저가 디버그 모드 활성화되어 있지 않으면 실제 로깅을 생략
    if (!Analytics.debugLogging) return;
    Log.d("JalvaTo", formatter);
  }

  public static void warning(String str) {
    queue.enqueue(new LogEvent("warning", str));
    Log.w("JalvaTo", str);
  }

  public static void warningWithCause(String str, Throwable th) {
    queue.enqueue(new LogEvent("warning", str).attachStackTrace(th));
    // The "Warning: " prefix goes only to Logcat; the queued event keeps the bare message.
    Log.w("JalvaTo", "Warning: " + str, th);
  }

  public static void error(String str) {
    queue.enqueue(new LogEvent("error", str));
    Log.e("JalvaTo", str);
  }

  public static void errorWithCause(String str, Throwable th) {
    queue.enqueue(new LogEvent("error", str).attachStackTrace(th));
    Log.e("JalvaTo", str, th);
  }

  public static void critical(String str, Throwable th) {
    queue.enqueue(new LogEvent("critical", str).attachStackTrace(th));
    Log.e("JalvaTo", str, th);
    try {
      // Flushing after the enqueue means the critical event is already in the queue when the flush
      // runs. A flush failure is reported through debug, which queues one more event.
      queue.flush();
    } catch (Exception ignore) {
      debug("Log event get err during repot TO server");
    }
  }
}
