package app.signin;

import androidx.annotation.RecentlyNonNull;

/**
 * Checks that a log tag is set and not longer than the maximum length.
 */
public final class LogTagValidator {

  /**
   * At most 23 characters: a 23-character tag passes and a 24-character tag throws.
   */
  private static final int MAX_TAG_LENGTH = 23;

  /**
   * @param logTag The name of your log tag
   * @throws IllegalArgumentException if the tag is longer than the maximum length
   */
  public LogTagValidator(@RecentlyNonNull String logTag) {
    com.google.android.gms.common.internal.k_2.i(logTag, "log tag cannot be null");

    boolean match = logTag.length() <= MAX_TAG_LENGTH;

    // The arguments are used only to build the error message.
    Object[] printInput = new Object[] { logTag, MAX_TAG_LENGTH };
    if (!match) {
      throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", printInput));
    }
  }

}
