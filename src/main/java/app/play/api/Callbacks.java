/*
 * Declares an empty interface with no methods to implement at all.
 */
package app.play.api;

public interface Callbacks {
}
