/*
 * Builds a map key from an API, its options and an account name, and defines both equality and
 * hashing over those same three fields, so equal keys land in the same hash bucket.
 */
package app.play.api;

import app.signin.ObjectUtils;

import java.util.Arrays;

public final class ApiKey<O extends com.google.android.gms.common.api.a_2.d_2> {
  public final int hashValue;
  public final com.google.android.gms.common.api.a_2<O> api;
  public final O options;
  public final String accountName;

  public ApiKey(com.google.android.gms.common.api.a_2<O> api, O options, String accountName) {
    this.api = api;
    this.options = options;
    this.accountName = accountName;
    // The hash is computed once from the final fields, so it stays consistent with equals; two
    // keys built from identical values hash alike.
    this.hashValue = Arrays.hashCode(new Object[]{api, options, accountName});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else if (obj == this) {
      return true;
    } else if (!(obj instanceof ApiKey)) {
      return false;
    } else {
      ApiKey<?> builder = (ApiKey<?>) obj;
      // Compares the three fields pairwise through ObjectUtils.objectsEqual; one mismatch makes
      // the keys unequal.
      return ObjectUtils.objectsEqual(this.api, builder.api)
          && ObjectUtils.objectsEqual(this.options, builder.options)
          && ObjectUtils.objectsEqual(this.accountName, builder.accountName);
    }
  }

  @Override
  public final int hashCode() {
    return this.hashValue;
  }
}
