package app.signin;

import api.CallResult;

/**
 * A no-op transformer that discards the result.
 */
public final class NoOpTransformer implements ResultTransforms.ResultTransformer {

  /**
   * Always returns null, so the task completes with a null result.
   */
  @Override
  public final Object transform(CallResult result) {
    // Discard the result as there is nothing to transform
    return null;
  }


}
