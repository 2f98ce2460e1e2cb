package request.core;

import com.bumptech.glide.load.DataSource;

import loading.UserPropertyValidator;
import target.Target;

/**
 * Callback for the result of a load, where R is the resource type given to the target. A failure
 * arrives as a UserPropertyValidator rather than as a plain exception.
 */
public interface RequestListener<R> {
  /**
   * Called when the load fails.
   *
   * @param e        The exception causing the load to fail.
   * @param model    The model being loaded.
   * @param target   The target of the load.
   * @param isFirstResource {@code true} if this is the first resource to be loaded.
   */
  boolean onException(
      UserPropertyValidator e, Object model, Target<R> target, boolean isFirstResource);

  /**
   * Called when a load completes successfully.
   *
   * @param resource   The resource.
   * @param model      The model being loaded.
   * @param target     The target of the load.
   * @param dataSource    Where the data was loaded from.
   * @param isFirstResource {@code true} if this is the first resource to be loaded.
   */
  boolean onResourceReady(
      R resource,
      Object model,
      Target<R> target,
      DataSource dataSource,
      boolean isFirstResource);
}
