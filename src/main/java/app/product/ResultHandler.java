/*
 * Routes RxJava emissions back into a ProductListPresenter, with kind choosing the action. Kind 0
 * binds an item view holder, 1 logs an error and marks the screen completed, and 2 merges a loaded
 * page. Any other kind, which the presenter uses for failed page loads, clears the loading flag,
 * removes the last loading row and then handles the error.
 */
package app.product;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import analytics.Analytics;
import app.databinding.ProductDetailBinding4;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.product.model.ProductVariant;
import io.reactivex.functions.Consumer;
import app.ui.ScreenViewModel;

import ecommerce.ProductsEvent;

import java.util.ArrayList;
import java.util.List;

public final class ResultHandler implements Consumer {
  public final int kind;
  public final ProductListPresenter owner;

  public ResultHandler(ProductListPresenter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        variantSelect((ProductListPresenter) owner, (ItemViewHolder) obj);
        return;
      case 1:
        errorHandle((ScreenViewModel) owner, (Throwable) obj);
        return;
      case 2:
        bindProductViewHolder((ProductListPresenter) owner, (ProductPage) obj);
        return;
      default:
        owner.adapter.adapter.loading = false;
        List<Product> pending = owner.adapter.adapter.items;
        // Scans from the end and removes only the last type-2 row; refreshItems runs only when
        // such a row was found.
        for (int index = pending.size() - 1; index >= 0; index--) {
          if (pending.get(index).getType() == 2) {
            pending.remove(index);
            owner.adapter.refreshItems();
            break;
          }
        }
        errorHandle((ScreenViewModel) owner, (Throwable) obj);
    }
  }

  private static void variantSelect(
      ProductListPresenter presenter, ItemViewHolder viewHolder) {
    ViewDataBinding dataBinding = viewHolder.binding;
    // Only ProductDetailBinding4 holders are filled; the presenter becomes the variant handler and
    // executePendingBindings applies the values at once.
    if (dataBinding instanceof ProductDetailBinding4) {
      ProductDetailBinding4 binding = (ProductDetailBinding4) dataBinding;
      binding.setVariant(presenter);
      binding.setProduct((Product) viewHolder.item);
      binding.executePendingBindings();
    }
  }

  /**
   * Merges one page: it clears loading, records whether paging finished, swaps the placeholder row
   * for the new products, adds an end row when finished, notifies the inserted range, updates
   * screen state and reports analytics.
   */
  private static void bindProductViewHolder(ProductListPresenter presenter, ProductPage options) {
    presenter.adapter.adapter.loading = false;
    boolean finished = options.isFinishLoadMore();
    presenter.finished = finished;
    List<Product> items = presenter.adapter.adapter.items;
    // Starting at size and pre-decrementing visits indices size-1 down to 0.
    int index = items.size();

    // Drop the trailing "loading more" item, if present
    while (--index >= 0) {
      if (items.get(index).getType() == 2) {
        items.remove(index);
        break;
      }
    }

    int productCount = options.getProducts().size();
    // A page of 20 products gives 20, and an empty page gives 0.
    int count = productCount;
    AdapterHolder<Product> adapterHolder = presenter.adapter;
    List<Product> productList = options.getProducts();
    adapterHolder.items.addAll(productList);
    presenter.adapter.refreshItems();
    if (finished) {
      presenter.footerCount += 1;
      Product product = new Product();
      product.setType(4);
      items.add(product);
      count += 1;
    }

    // With 10 rows after removal, a final page of 5 products plus the end row gives 16 rows and
    // count 6, so the range starts at 10.
    int startIndex = items.size() - count;
    presenter.adapter.notifyItemRangeInserted(startIndex, count);
    presenter.hideLoading();
    // Passes the all-loaded test to setSuccess; it is true, for example, when an empty final page
    // left only the end row.
    presenter.setSuccess(presenter.isAllLoaded());

    List<?> allItems = items;
    ArrayList<ecommerce.Product> trackedProducts = new ArrayList<>();
    // Positions count product rows only, starting at 1, and cover every product row in the list,
    // not just the new page.
    int i = 1;

    for (Object productItem : allItems) {
      Product mappedProduct = (Product) productItem;
      if (mappedProduct.getType() == 3) {
        ecommerce.Product product2 = new ecommerce.Product();
        // Each product row needs at least one variant, since the SKU and price both come from
        // variant 0.
        product2.productId = ((ProductVariant) mappedProduct.getVariants().get(0)).getSku();
        product2.name = mappedProduct.getTitle();
        product2.price = (float) ((ProductVariant) mappedProduct.getVariants().get(0)).getPrice();
        product2.position = i++;
        product2.currency = "VND";
        trackedProducts.add(product2);
      }
    }

    ProductsEvent event = new ProductsEvent(presenter.keyword, trackedProducts, 2);
    Analytics.instance.track(event);
  }

  /**
   * Prints the stack trace and calls setCompleted but leaves the loading flag alone, which is why
   * the default branch clears it first.
   */
  private static void errorHandle(ScreenViewModel presenter, Throwable throwable) {
    throwable.printStackTrace();
    presenter.setCompleted();
  }
}
