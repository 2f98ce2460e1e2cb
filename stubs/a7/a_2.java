// Stand-in for the datatransport SynchronizationException (the store's lock or database could not be had).
package a7;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
