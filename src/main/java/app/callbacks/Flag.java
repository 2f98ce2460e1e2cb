/*
 * Holds one public mutable boolean switch, false until something sets it.
 */
package app.callbacks;

public final class Flag {

    public boolean enabled;
}
