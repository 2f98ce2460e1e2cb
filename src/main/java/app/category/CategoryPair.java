/*
 * Holds the selected category and the tapped collection, sent as event data.
 */
package app.category;

import app.shop.model.CollectionItem;

public class CategoryPair {

	public CollectionItem first;
	public CollectionItem second;

	public CategoryPair(CollectionItem first, CollectionItem second) {
		this.first = first;
		this.second = second;
	}
}
