/*
 * Cache key contract: a key writes its identity into a digest and defines equality, and all keys
 * share UTF-8.
 */
package app.codec;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

   void updateDiskCacheKey(MessageDigest messageDigest);

   boolean equals(Object o);

   int hashCode();

   Charset CHARSET = Charset.forName("UTF-8");
}
