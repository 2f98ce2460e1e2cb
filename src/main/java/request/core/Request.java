package request.core;

/**
 * A load operation that can be started, paused and cleared.
 */
public interface Request {

  /** Starts the request. */
  void begin();

  /** Pauses the request. */
  void pause();

  /** Cancels the request and frees any resources it holds. */
  void clear();

  /** Returns {@code true} while the request is running. */
  boolean isRunning();

  /** Returns {@code true} once the request has completed. */
  boolean isComplete();

  /** Returns {@code true} when the request has failed. */
  boolean isFailed();
}
