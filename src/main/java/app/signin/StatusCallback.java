package app.signin;

import api.CallResult;
import api.PendingCall;
import tasks.TaskSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/**
 * Passes the transformed result of a pending call, or an error made from its status,
 * to a task source.
 */
public final class StatusCallback implements PendingCall.StatusListener {
  /**
   * The transform applied to the call's result.
   */
  public final ResultTransforms.ResultTransformer transformer;

  /**
   * Receives the transformed result or the error.
   */
  public final TaskSource taskSource;

  /**
   * The original result object.
   */
  public final PendingCall pendingResult;

  /**
   * The marker argument is ignored.
   */
  public StatusCallback(PendingCall result, TaskSource taskSource,
      ResultTransforms.ResultTransformer transformer, ResultTransforms.Marker marker) {
    this.pendingResult = result;
    this.taskSource = taskSource;
    this.transformer = transformer;
  }

  @Override
  public final void onComplete(Status status) {
    // When status.A() is true, the result is read at once and transformed. Otherwise the status
    // becomes the task's error.
    if (status.A()) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // pendingResult must be a BasePendingResult, or the cast throws.
      BasePendingResult result = (BasePendingResult) pendingResult;
      com.google.android.gms.common.internal.k_2.k(!result.h, "Result has already been consumed.");
      try {
        // Checks for the result without waiting
        if (!result.c.await(0L, unit)) {
          // When not yet ready, result.c(Status.s) runs before the readiness check below.
          result.c(Status.s);
        }
      } catch (InterruptedException e) {
        // An interrupt leads to result.c(Status.g) instead.
        result.c(Status.g);
      }
      com.google.android.gms.common.internal.k_2.k(result.d(), "Result is not ready.");
      CallResult callResult = result.h();
      TaskSource taskSource = this.taskSource;
      // The transformer may return null, as NoOpTransformer does; null is set as the task result.
      Object transformed = this.transformer.transform(callResult);
      taskSource.task.setResult(transformed);
    } else {
      this.taskSource.task.setError(ApiResultFactory.toApiResult(status));
    }
  }
}
