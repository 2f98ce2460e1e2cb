package app.callbacks;

import app.shop.model.SmartCollectionsResponse;

import io.reactivex.functions.Function;

/**
 * Rx map of a collection link: the smart collections answer for a handle -> the id of its first
 * collection. An empty answer throws, so the subscriber's error path runs.
 */
public final class CollectionMapper implements Function<SmartCollectionsResponse, Long> {

  public static final CollectionMapper INSTANCE = new CollectionMapper();

  @Override
  public Long apply(SmartCollectionsResponse response) {
    return response.getHRVCollections().get(0).getId();
  }
}
