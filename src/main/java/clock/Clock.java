/*
 * Source of a current time value, read as a long by now().
 */
package clock;

public interface Clock {
    long now();
}
