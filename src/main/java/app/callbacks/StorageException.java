/*
 * Unchecked exception that carries only a detail message.
 */
package app.callbacks;

public class StorageException extends RuntimeException {

  public StorageException(String detailMessage) {
    super(detailMessage);
  }
}
