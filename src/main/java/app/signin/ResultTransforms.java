package app.signin;

import androidx.annotation.RecentlyNonNull;

import api.CallResult;

/**
 * Types for turning a call result into another value.
 */
public class ResultTransforms {

  /**
   * A single shared marker instance; the marker has no behaviour of its own.
   */
  public static final Marker NO_OP = new NoOpMarkerImpl();

  /**
   * Has no methods and acts only as a type tag.
   */
  public interface Marker { }

  /**
   * Takes a given <code>ResultT</code> and returns a <code>T</code> made from it.
   *
   * @param <ResultT> the result type
   * @param <T> the transformed result type
   */
  public interface ResultTransformer<ResultT extends CallResult, T> {

    /**
     * Transforms a {@code ResultT} to a {@code T} object.
     *
     * @return the transformed result object
     */
    @RecentlyNonNull
    T transform(@RecentlyNonNull ResultT result);

  }

}
