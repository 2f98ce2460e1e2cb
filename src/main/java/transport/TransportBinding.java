/*
 * Empty interface with no members.
 */
package transport;

public interface TransportBinding {
}
