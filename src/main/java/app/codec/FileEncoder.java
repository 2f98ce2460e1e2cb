/*
 * Writes data of type T to a file under given options, reporting success as a boolean.
 */
package app.codec;

import java.io.File;

public interface FileEncoder<T> {

   boolean encode(T data, File file, Options options);
}
