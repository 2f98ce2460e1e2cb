/*
 * Callback interface that receives the Exception passed to onError.
 */
package app.event;

public interface ErrorCallback {
    void onError(Exception e);
}
