/*
 * RentaTix screen event tagged by an integer type, with the second base argument fixed at 0.
 */
package app.rentatix;

import app.ui.BooleanArray;

public class RentaTixEvent<T> extends BooleanArray<T> {
	public RentaTixEvent(int type) {
		super(type, 0);
	}
}
