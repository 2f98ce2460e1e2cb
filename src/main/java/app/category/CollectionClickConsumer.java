/*
 * Handles the collections request for one category. Case 0 passes the received list to
 * setCollections. Every other case, the error path, passes an empty list, so product loading goes
 * on without a header row.
 */
package app.category;

import app.shop.model.CollectionItem;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class CollectionClickConsumer implements Consumer {

	public final CollectionItem category;
	public final CategoryViewModel viewModel;
	public final int caseId;

	@Override
	public final void accept(final Object result) {
		switch (caseId) {

			case 0:
				viewModel.setCollections(category.getCollectionId(), (List) result);
				break;
			default:
				viewModel.setCollections(category.getCollectionId(), new ArrayList<>());
				break;
		}
	}

	public CollectionClickConsumer(CategoryViewModel viewModel, CollectionItem category, int caseId) {
		this.caseId = caseId;
		this.viewModel = viewModel;
		this.category = category;
	}
}
