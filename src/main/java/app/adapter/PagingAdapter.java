/*
 * RecyclerView adapter that inflates a layout for each view type and leaves the actual binding to
 * subscribers. Each bind stores the item on its holder and emits that holder on eventSubject. View
 * types come from the resolver, and the layouts from the viewTypes table. An optional scroll
 * listener calls a LoadMoreListener when the user scrolls down near the end. The public loading
 * flag gates that call, and callers must clear it once a page has arrived.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.list.ViewTypeResolver;
import io.reactivex.subjects.PublishSubject;

public class PagingAdapter<DataType> extends RecyclerView.Adapter {

	public List<DataType> items;

	public List<ViewTypeItem> viewTypes;

	public PublishSubject<ItemViewHolder<DataType>> eventSubject;

	public ViewTypeResolver viewTypeResolver;

	/**
	 * Flag if Data are currently loading
	 */
	public boolean loading = true;

	public int firstVisibleItem;
	public int visibleItemCount;
	public int totalItemCount;

	/**
	 * The listener fires once the rows past the last visible one are within this many of the end.
	 * For example, first 20 plus 8 visible plus 6 gives 34, which is at least a total of 34 and
	 * fires; a total of 40 does not. It can fire on each downward scroll step until loading is set
	 * true.
	 */
	public int loadThreshold = 6;

	public PagingAdapter(List<DataType> items, List<ViewTypeItem> viewTypes, ViewTypeResolver viewTypeResolver) {
		this.items = items;
		this.viewTypes = viewTypes;
		this.viewTypeResolver = viewTypeResolver;
		eventSubject = PublishSubject.create();
	}

	public void setLoadMoreListener(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
		if (loadMoreListener == null) {
			return;
		}

		// The layout manager must already be set; otherwise no listener is installed and nothing
		// reports it. Each call adds one more scroll listener.
		if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
			return;
		}

		final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0) {

					firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
					totalItemCount = layoutManager.getItemCount();
					visibleItemCount = layoutManager.getChildCount();

					if (!loading && firstVisibleItem + visibleItemCount + loadThreshold >= totalItemCount) {
						loadMoreListener.onLoadMore();
					}

				}
			}
		});
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder<DataType> viewHolder = (ItemViewHolder<DataType>) holder;
		viewHolder.item = items.get(position);
		eventSubject.onNext(viewHolder);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Takes the first entry with a matching viewType. A type that was never registered throws.
		for (ViewTypeItem viewTypeItem : viewTypes) {
			if (viewType == viewTypeItem.viewType) {
				View itemView = LayoutInflater.from(parent.getContext()).inflate(viewTypeItem.layoutResId, parent, false);
				return new ItemViewHolder<>(itemView);
			}
		}

		throw new RuntimeException("View Type in RxAdapter not found!");
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		return viewTypeResolver.getViewType(position);
	}

	/*
	 * setLoadMoreListener under the names the list bindings call it by.
	 */
	public void attach(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
		setLoadMoreListener(recyclerView, loadMoreListener);
	}

	public void attachTo(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
		setLoadMoreListener(recyclerView, loadMoreListener);
	}

	public void bind(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
		setLoadMoreListener(recyclerView, loadMoreListener);
	}
}
