/*
 * Holds typed options and their values, reads them back with per-option defaults, and feeds every
 * key and value into a digest, so equal option sets give the same digest input.
 */
package app.codec;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import lang.Strings;

public final class Options implements Key {

   public final ArrayMap<Option<?>, Object> values = new b3.b_2<>();

   /**
    * Digest input follows the map's index order. Each option's key string is encoded as UTF-8 once
    * and cached in keyBytes, and then that option's updater writes the key bytes and the value.
    */
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      ArrayMap map = this.values;
      int index = 0;

      while(true) {
         SimpleArrayMap entries = (SimpleArrayMap)map;
         if (index >= entries.size()) {
            return;
         }

         Option option = (Option)entries.keyAt(index);
         Object value = this.values.valueAt(index);
         Option.CacheKeyUpdater updater = option.updater;
         Charset charset = Key.CHARSET;
         if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(charset);
         }

         byte[] keyBytes = option.keyBytes;
         updater.update(keyBytes, value, messageDigest);
         ++index;
      }
   }

   public <T> T get(Option<T> option) {
      SimpleArrayMap map = (SimpleArrayMap)this.values;
      boolean present;
      // Checking for the key first means a stored null comes back as null; only an absent option
      // yields its defaultValue.
      if (map.indexOfKey(option) >= 0) {
         present = true;
      } else {
         present = false;
      }

      return (T) (present ? this.values.getOrDefault(option, (Object)null) : option.defaultValue);
   }

   public void merge(Options other) {
      // Entries from other replace any existing entries for the same option.
      this.values.putAll((SimpleArrayMap<Option<?>, Object>)other.values);
   }

   public boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.values.hashCode();
   }

   public String toString() {
      StringBuilder builder = Strings.newBuilder("Options{values=").append(this.values);
      builder.append('}');
      return builder.toString();
   }


}
