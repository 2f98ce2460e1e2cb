/*
 * Screen event carrying an action code; the superclass's second argument is always 0.
 */
package app.address;

import app.ui.BooleanArray;

public class AddressResult<T> extends BooleanArray<T> {
	public AddressResult(int action) {
		super(action, 0);
	}
}
