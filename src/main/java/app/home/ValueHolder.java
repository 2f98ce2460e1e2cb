/*
 * Serializable holder that pairs a filter state with a typed value and an int state starting at 0.
 */
package app.home;

import java.io.Serializable;

import app.shop.model.FilterState;

public class ValueHolder<T> implements Serializable {
	public FilterState source;
	public T value;
	public int state;
	
	public ValueHolder(FilterState item) {
		this.source = item;
		state       = 0;
	}
}
