/*
 * Drives a paged product list for one keyword. The constructor builds an adapter holder with three
 * row types (2 loading, 3 product, 4 end of list), subscribes to item events and loads page one.
 * Each page request sets the loading flag and sends results to ResultHandler kinds 2 and 3 on the
 * main thread. onLoadMore appends a loading row and fetches the next page. Item taps and
 * completion post LoadAction events of type 0 and 1.
 */
package app.product;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.LoadMoreListener;
import app.adapter.ViewTypeItem;
import app.product.model.Product;
import app.remote.AccountGateway;
import app.shop.callback.ActionListener;
import app.shop.callback.CompletionListener;
import app.shop.callback.ItemSelectListener;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductListPresenter extends ScreenViewModel<LoadAction>
    implements ActionListener, ItemSelectListener, LoadMoreListener, CompletionListener {
  /**
   * Counts end-of-list rows so isAllLoaded can tell when the list holds nothing but footers.
   */
  public int footerCount;
  public int pageNumber;
  public String keyword;
  public boolean finished;
  public AdapterHolder<Product> adapter;

  public ProductListPresenter(String keyword) {
    this.keyword = keyword;
    ArrayList<ViewTypeItem> viewTypes = new ArrayList<>();
    viewTypes.add(new ViewTypeItem(R.layout.loading_more_item, 2));
    viewTypes.add(new ViewTypeItem(R.layout.collection_product_item, 3));
    viewTypes.add(new ViewTypeItem(R.layout.layout_end_load_more, 4));
    adapter = new AdapterHolder<>(new ArrayList<>(), viewTypes, new ProductAdapter(this));

    // Item events go to ResultHandler kind 0 and errors to kind 1; the subscription is kept in
    // cart.
    cart.add(adapter.adapter.eventSubject
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultHandler(this, 0), new ResultHandler(this, 1)));

    refresh();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  @Override
  public void onComplete() {
    LoadAction<String> action = new LoadAction<>(1);
    action.data = keyword;
    ((SingleLiveEvent) events).sendEvent(action);
  }

  @Override
  public void onItemSelected(Product item) {
    LoadAction<Product> action = new LoadAction<>(0);
    action.data = item;
    ((SingleLiveEvent) events).sendEvent(action);
  }

  @Override
  public void onLoadMore() {
    // Loads more only when the list has real rows, no request is in flight, and the last page did
    // not report finished.
    boolean allLoaded = isAllLoaded();

    if (!allLoaded) {
      boolean loading = adapter.adapter.loading;
      if (!loading) {
        boolean finished = this.finished;
        if (!finished) {
          // The page number advances before the request, so the first load-more after a refresh
          // asks for page 2.
          pageNumber += 1;
          List<Product> list = adapter.adapter.items;
          Product loadingItem = new Product();

          // Type 2 marks the placeholder row that ResultHandler later removes by scanning from the
          // end.
          loadingItem.setType(2);
          list.add(loadingItem);
          // adapter.items is pointed at the inner adapter's list, so both refer to the list the
          // placeholder was added to.
          adapter.items = list;
          adapter.refreshItems();
          int lastItem = list.size() - 1;
          adapter.notifyItemChanged(lastItem);
          fetchPage();
        }
      }
    }
  }

  public final void fetchPage() {
    adapter.adapter.loading = true;
    cart.add(
        AccountGateway.getInstance()
            .getAccountByKind(pageNumber, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultHandler(this, 2), new ResultHandler(this, 3))
    );
  }

  public final void refresh() {
    // Paging state is reset before the list is cleared, so the fetch below asks for page 1 with
    // finished false.
    footerCount = 0;
    finished = false;
    pageNumber = 1;
    showLoading();
    adapter.items.clear();
    adapter.refreshItems();
    adapter.notifyDataChanged();
    fetchPage();
  }

  public final boolean isAllLoaded() {
    List<Product> list = adapter.adapter.items;

    int size = list.size();
    int footers = footerCount;
    // True when there are no more rows than footers: an empty list gives 0 <= 0, and only the end
    // row after an empty final page gives 1 <= 1.
    return (size <= footers);
  }
}
