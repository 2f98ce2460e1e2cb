/*
 * Implemented by CheckoutViewModel, whose refresh sends the order as an event.
 */
package app.checkout5;

public interface Refreshable {
	void refresh();
}
