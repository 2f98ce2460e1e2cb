/*
 * Holds a non-null byte array as a Resource: get returns the array itself, getSize returns its
 * length in bytes (an empty array reports 0), and recycle frees nothing.
 */
package app.resource;

import app.engine.Resource;

import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {
   public final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      Objects.requireNonNull(bytes, "Argument must not be null");
      this.bytes = bytes;
   }

   @Override
   public Object get() {
      return this.bytes;
   }

   @Override
   public int getSize() {
      return this.bytes.length;
   }

   @Override
   public Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @Override
   public void recycle() {
   }
}
