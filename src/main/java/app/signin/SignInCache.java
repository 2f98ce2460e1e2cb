package app.signin;

import androidx.annotation.RecentlyNonNull;

/**
 * Holds a single shared instance together with the current {@link SignInOptions}.
 */
public final class SignInCache {
  /**
   * All-zero and all-false options.
   */
  public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(
      0,
      false,
      false,
      0,
      0);

  /**
   * Created on first getInstance call. The method is synchronized so that concurrent first calls
   * create only one.
   */
  public static SignInCache instance;
  /**
   * Starts as null; nothing here assigns DEFAULT_OPTIONS to it.
   */
  public SignInOptions options;

  /**
   * Retrieve the shared sign in cache instance, creating it on first use.
   */
  @RecentlyNonNull
  public static synchronized SignInCache getInstance() {
    if (instance == null) {
      instance = new SignInCache();
    }

    return instance;
  }



}
