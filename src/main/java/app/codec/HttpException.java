/*
 * An IOException for failed HTTP calls, built from a status code or from a message, and always
 * created with no cause.
 */
package app.codec;

import androidx.appcompat.widget.w_2;

import java.io.IOException;

public final class HttpException extends IOException {

   private static final long serialVersionUID = 1L;

   public HttpException(int statusCode) {
      super(w_2.a("Http request failed with status code: ", statusCode), (Throwable) null);
   }

   public HttpException(String message) {
      super(message, null);
   }

   public HttpException(String message, int statusCode) {
      super(message, null);
   }
}
