/*
 * Collection screen event tagged by an integer type, with the second base argument fixed at 0.
 */
package app.collection2;

import app.ui.BooleanArray;

public class CollectionEvent<T> extends BooleanArray<T> {

	public CollectionEvent(int type) {
		super(type, 0);
	}
	
}
