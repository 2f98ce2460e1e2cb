/*
 * Routes each value an RxJava stream emits to one CollectionViewModel handler, chosen by the kind
 * code fixed at construction, so one class serves as both success and error consumer for several
 * subscriptions. Kinds 0, 2 and 4 cast the value to a tag list or a view holder; the other kinds
 * cast it to a Throwable.
 */
package app.collection2;

import app.adapter.ItemViewHolder;

import app.shop.model.CollectionItem;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CollectionConsumer implements Consumer {
    public final CollectionViewModel viewModel;
    public final int kind;

    public CollectionConsumer(CollectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                viewModel.handleCollection((List<CollectionItem>) o);
                break;
            case 1:
                viewModel.onError((Throwable) o);
                break;
            case 2:
                viewModel.onReplaceTags((ItemViewHolder) o);
                break;
            case 3:
                viewModel.handleError((Throwable) o);
                break;
            case 4:
                viewModel.onSetBinding((ItemViewHolder) o);
                break;
            // Any other kind, such as the 5 the view model gives its main adapter's error path,
            // goes to handleError.
            default:
                viewModel.handleError((Throwable) o);
                break;
        }
    }
}
