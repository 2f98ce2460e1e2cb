package request.core;

/**
 * Coordinates several {@link Request Requests} that load into the same target.
 */
public interface RequestCoordinator {

  /**
   * Returns true if any coordinated request has a loaded resource.
   */
  boolean isAnyResourceSet();

  /**
   * Asks whether the given request may set its loaded resource.
   *
   * @param request The asking request.
   * @return True if the request may set its resource.
   */
  boolean canSetImage(Request request);

  /**
   * Asks whether the given request may notify a status change.
   *
   * @param request The asking request.
   * @return True if the request may notify.
   */
  boolean canNotifyStatusChanged(Request request);

  /**
   * Asks whether the given request may notify that it was cleared.
   *
   * @param request The asking request.
   * @return True if the request may notify.
   */
  boolean canNotifyCleared(Request request);

  /**
   * Called when a {@link Request} fails.
   */
  void onRequestFailed(Request request);

  /**
   * Notifies the coordinator about the given request.
   */
  void onRequestSubmitted(Request request);

  /**
   * Returns the top level {@link RequestCoordinator}.
   */
  RequestCoordinator getRoot();
}
