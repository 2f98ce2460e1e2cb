/*
 * One RxJava Consumer serves all the category screen's callbacks, and caseId chooses the
 * behaviour. Cases 0, 2 and 4 receive holders emitted by the collection, category and product
 * adapters and bind their row data and the view model. Cases 6 and 7 take the category list result
 * or its error. Case 8 takes a page of products. Cases 1, 3 and 5 only print the error, and any
 * other id, such as 9, handles a failed product request.
 */
package app.category;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.adapter.ItemViewHolder;
import app.callbacks.TargetRunnable;
import app.databinding.CategoryItemBinding;
import app.databinding.HeaderFooterBinding;
import app.databinding.CategoryTagListBinding;
import app.databinding.RelativeHeaderBinding;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.shop.model.CollectionItem;
import app.store.CartStore;

import com.drabeno.gomistore.Application;
import com.google.gson.Gson;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class CategoryClickConsumer implements Consumer {

   public final CategoryViewModel viewModel;

    public final int caseId;

	@Override
	public final void accept(Object o) {
		switch (caseId) {
			case 0: {
				ItemViewHolder holder = (ItemViewHolder) o;
				RelativeHeaderBinding binding = (RelativeHeaderBinding) holder.binding;
				binding.setTitleModel((CollectionItem) holder.item);
				binding.setViewModel(viewModel);
				binding.executePendingBindings();
				break;
			}
			case 1:
				((Throwable) o).printStackTrace();
				break;
			case 2: {
				ItemViewHolder holder = (ItemViewHolder) o;
				CategoryItemBinding binding = (CategoryItemBinding) holder.binding;
				binding.setPayment((CollectionItem) holder.item);
				binding.setAddress(viewModel);
				binding.executePendingBindings();
				break;
			}
			case 3:
				((Throwable) o).printStackTrace();
				break;
			case 4: {
				ItemViewHolder holder = (ItemViewHolder) o;
				ViewDataBinding binding = holder.binding;
				// Header rows bind their Product and the view model, and the tag list row gets the
				// collection adapter. Loading and end rows bind nothing and skip
				// executePendingBindings.
				if (binding instanceof HeaderFooterBinding) {
					HeaderFooterBinding productBinding = (HeaderFooterBinding) binding;
					productBinding.setHeader((Product) holder.item);
					productBinding.setFooter(viewModel);
				} else if (binding instanceof CategoryTagListBinding) {
					((CategoryTagListBinding) binding).setAdapter(viewModel.collectionAdapter);
				} else {
					return;
				}
				binding.executePendingBindings();
				break;
			}
			case 5:
				((Throwable) o).printStackTrace();
				break;
			case 6: {
				List list = (List) o;
				// Saves the category list as JSON under MEGA_CATEGORY in the store's preferences;
				// apply writes asynchronously.
				CartStore store = Application.getStore();
				store.editor = store.preferences.edit();
				store.editor.putString("MEGA_CATEGORY", new Gson().toJson(list));
				store.editor.apply();
				viewModel.setCategories(list);
				viewModel.showContent();
				viewModel.reload();
				break;
			}
			case 7: {
				((Throwable) o).printStackTrace();
				// Falls back to the store's saved categories. With none, the error view shows;
				// otherwise the screen loads as in case 6.
				List<CollectionItem> categories = Application.getStore().getCategories();
				if (categories.isEmpty()) {
					viewModel.showError();
				} else {
					viewModel.setCategories(categories);
					viewModel.showContent();
					viewModel.reload();
				}
				break;
			}
			case 8: {
				ProductPage result = (ProductPage) o;
				// Clearing loading lets the scroll listener and onLoadMore ask for the next page,
				// unless endReached is now set.
				viewModel.productAdapter.adapter.loading = false;
				viewModel.isLoadingMore = false;
				viewModel.endReached = result.isFinishLoadMore();
				List<Product> items = viewModel.productAdapter.adapter.items;
				// Drop the trailing loading indicator item
				int size = items.size();
				while (--size >= 0) {
					if (items.get(size).getType() == 2) {
						items.remove(size);
						break;
					}
				}
				// The count is the number of new products, so an empty page announces no row.
				// Example: 10 rows plus 3 products gives start 10, count 3.
				int count = result.getProducts().size();
				AdapterHolder<Product> holder = viewModel.productAdapter;
				List<Product> products = result.getProducts();
				holder.items.addAll(products);
				holder.refreshItems();
				if (viewModel.endReached) {
					// The end row is not a product, so loadedCount grows to keep isListEmpty
					// counting only products.
					viewModel.loadedCount++;
					Product endItem = new Product();
					endItem.setType(4);
					items.add(endItem);
					count++;
				}
				// Example: 10 rows plus 3 products with the end reached gives 14 rows, so count is
				// 4 and start is 10.
				int start = items.size() - count;
				viewModel.productAdapter.notifyItemRangeInserted(start, count);
				viewModel.onPageLoaded();
				break;
			}
			default: {
				Throwable kt = (Throwable) o;
				CategoryViewModel vm = viewModel;
				vm.isLoadingMore = false;
				kt.printStackTrace();
				vm.hideLoading();
				// Hides loading, runs TargetRunnable after 180 ms and sets the error state.
				new Handler(Looper.getMainLooper()).postDelayed(new TargetRunnable(vm), 180L);
				vm.errorState.setValue(Boolean.TRUE);
				break;
			}
		}
	}

	public CategoryClickConsumer(CategoryViewModel viewModel, int caseId) {
		this.caseId = caseId;
		this.viewModel = viewModel;
	}
}
