/*
 * Callback the adapter's scroll listener calls when the list nears its end.
 */
package app.adapter;

public interface LoadMoreListener {

	void onLoadMore();
}
