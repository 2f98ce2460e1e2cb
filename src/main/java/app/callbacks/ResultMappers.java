package app.callbacks;

import app.shop.model.CustomCollectionsResponse;

import io.reactivex.functions.Function;

/**
 * Rx map of the main screen's collection-link fallback: the custom collections answer for a
 * handle -> the id of its first collection (an empty answer throws into the error path).
 */
public final class ResultMappers implements Function<CustomCollectionsResponse, Long> {

  public static final ResultMappers ACCOUNT = new ResultMappers();

  @Override
  public Long apply(CustomCollectionsResponse response) {
    return response.getHRVCollections().get(0).getId();
  }
}
