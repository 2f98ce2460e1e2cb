/*
 * Hands out a ByteBuffer through the DataSource interface. The nested Factory wraps whatever
 * ByteBuffer it is given, and recycle does nothing.
 */
package app.resource;

import app.data.DataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements DataSource {
   public final ByteBuffer buffer;

   /**
    * Casting to Buffer binds position(int) to the Buffer method, which every Java version has.
    * Only the position is reset; the limit stays as it was.
    */
   @Override
   public Object get() throws IOException {
      // rewind so the same buffer can be read again from the start
      ((Buffer) this.buffer).position(0);
      return this.buffer;
   }

   public ByteBufferResource(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public void recycle() {
   }

   public static class Factory implements DataSource.DataSourceFactory {
      @Override
      public DataSource build(Object data) {
         ByteBuffer buffer = (ByteBuffer) data;
         return new ByteBufferResource(buffer);
      }

      @Override
      public Class<ByteBuffer> getResourceClass() {
         return ByteBuffer.class;
      }
   }
}
