/*
 * Declares an empty final class that holds no state at all.
 */
package app.play.api;

public final class ServiceTracker {
}
