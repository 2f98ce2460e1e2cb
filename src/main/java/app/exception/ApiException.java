/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package app.exception;

public class ApiException extends RuntimeException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
