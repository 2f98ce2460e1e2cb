/*
 * Keeps a list together with the PagingAdapter that shows it, and forwards change notifications to
 * that adapter. The constructor gives the adapter the same list object, so edits made in place are
 * seen by both. When items is swapped for another list, refreshItems must run before any notify
 * call so the adapter reads the new list. Single-row notifications are sent as ranges of one.
 */
package app.adapter;

import java.util.List;

import app.list.ViewTypeResolver;

public class AdapterHolder<DataType> {

    public PagingAdapter<DataType> adapter;
    public List<DataType> items;

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemRangeChanged(position, 1);
    }

    public void notifyItemRemoved(int position) {
        adapter.notifyItemRangeRemoved(position, 1);
    }

    public void notifyItemRangeInserted(int startIndex, int count) {
        adapter.notifyItemRangeInserted(startIndex, count);
    }

    /**
     * This only swaps the reference. A notify call is still needed before the view redraws.
     */
    public void refreshItems() {
        this.adapter.items = items;
    }

    public AdapterHolder(List<DataType> items, List<ViewTypeItem> viewTypes, ViewTypeResolver viewTypeResolver) {
        this.items = items;
        this.adapter = new PagingAdapter<>(items, viewTypes, viewTypeResolver);
    }

    /**
     * Same as refreshItems: points the adapter at the current list, with no notification.
     */
    public void applyItems() {
        refreshItems();
    }

    /**
     * Redraws the row at position.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
