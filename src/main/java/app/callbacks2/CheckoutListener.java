/*
 * Empty marker interface, implemented by CheckoutViewModel.
 */
package app.callbacks2;

public interface CheckoutListener {
}
