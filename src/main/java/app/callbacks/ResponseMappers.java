package app.callbacks;

import app.shop.model.CustomCollectionsResponse;

import io.reactivex.functions.Function;

/**
 * Rx maps of the collection-link fallbacks: the custom collections answer for a handle -> the id
 * of its first collection. The constants differ only by the screen that uses them; an empty answer
 * throws, so the subscriber's error path runs.
 */
public final class ResponseMappers implements Function<CustomCollectionsResponse, Long> {

  public static final ResponseMappers NOTIFICATIONS = new ResponseMappers();
  public static final ResponseMappers PROFILE = new ResponseMappers();
  public static final ResponseMappers SETTINGS = new ResponseMappers();

  @Override
  public Long apply(CustomCollectionsResponse response) {
    return response.getHRVCollections().get(0).getId();
  }
}
