/*
 * Event carrying an id to the fragment's router; its second BooleanArray argument is always 0.
 */
package app.category;

import app.ui.BooleanArray;

public class PageRequest<T> extends BooleanArray<T> {

	public PageRequest(int id) {
		super(id, 0);
	}
}
