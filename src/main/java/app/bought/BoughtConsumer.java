/*
 * Handles the results and errors of the bought screen's reactive calls, with kind, fixed at
 * construction, choosing the step an instance runs. Kind 0 takes a page of orders, kind 6 takes
 * products read from the local database, kind 8 takes a fetched product page, and kind 2 binds
 * rows. Kinds 1, 3, 4, 5, 7 and any other value pass the error to handleError. The steps chain:
 * kind 0 either falls back to the database, hands the orders to onProductsLoaded, or starts a
 * lookup whose page goes to BoughtSyncConsumer; kind 6 starts a lookup whose page reaches kind 8.
 * Every new subscription is added to the fragment's cart.
 */
package app.bought;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.BaseStateBinding;
import app.order.LineItem;
import app.order.Order;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.remote.AccountGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.OrderStatus;

public final class BoughtConsumer implements Consumer {
    public final int kind;
    public final BoughtFragment presenter;

    public BoughtConsumer(BoughtFragment presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                List list = (List) object;
                // An empty order page skips the id lookup and goes straight to the stored
                // products.
                if (list.size() == 0) {
                    presenter.loadFromDatabase();
                } else {
                    // Collect the product ids of all line items of the qualifying orders.
                    StringBuilder builder = new StringBuilder();
                    for (Order order : (List<Order>) list) {
                        // Only orders that OrderStatus counts as delivered contribute ids. Line items
                        // 12 and 7 give "12,7,".
                        if (OrderStatus.isFulfilled(order)) {
                            List<LineItem> lineItems = order.getLineItems();
                            StringBuilder orderIds = new StringBuilder();
                            for (LineItem lineItem : lineItems) {
                                orderIds.append(lineItem.getProductId());
                                orderIds.append(",");
                            }
                            builder.append(orderIds.toString());
                        }
                    }
                    // No comma means no qualifying order added an id, for example when no order
                    // passes isFulfilled; the orders then go straight to the paging check.
                    if (builder.lastIndexOf(",") == -1) {
                        presenter.onProductsLoaded(list);
                    } else {
                        // Only the trailing comma is dropped: "12,7," becomes "12,7".
                        builder.deleteCharAt(builder.lastIndexOf(","));
                        // BoughtSyncConsumer saves the page of products found and then resumes
                        // paging with this same order list.
                        presenter.cart.add(AccountGateway.getInstance().removeAccount(builder.toString())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BoughtSyncConsumer(presenter, list, 0), new BoughtConsumer(presenter, 4)));
                    }
                }
                return;
            }
            case 1:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
            case 2: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) object;
                ViewDataBinding viewBinding = itemViewHolder.binding;
                // The row's product and the fragment are bound only for this binding type; holders
                // with any other binding are left untouched.
                if (viewBinding instanceof BaseStateBinding) {
                    BaseStateBinding binding = (BaseStateBinding) viewBinding;
                    binding.setSummary((Product) itemViewHolder.item);
                    binding.setState(presenter);
                    binding.executePendingBindings();
                }
                return;
            }
            case 3:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
            case 4:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
            case 5:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
            case 6: {
                List list = (List) object;
                // With no stored products the empty state is shown and no request is made.
                if (list.isEmpty()) {
                    presenter.showEmpty(true);
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (Product product : (List<Product>) list) {
                        builder.append(product.getId());
                        builder.append(",");
                    }
                    // The list is non-empty, so there is always a trailing comma to remove;
                    // products 3 and 9 give "3,9".
                    builder.deleteCharAt(builder.lastIndexOf(","));
                    // Errors go to kind 9, which is handled by the default branch.
                    presenter.cart.add(AccountGateway.getInstance().removeAccount(builder.toString())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BoughtConsumer(presenter, 8), new BoughtConsumer(presenter, 9)));
                }
                return;
            }
            case 7:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
            case 8: {
                ProductPage page = (ProductPage) object;
                // A delayed update is scheduled on success here, just as handleError does on each
                // error path.
                presenter.scheduleDelayedUpdate();
                List<Product> products = page.getProducts();
                // Trailing item of the end-of-list type.
                Product item = new Product();
                item.setType(4);
                // The end row is added to the list object the page returned, so that list itself
                // gains the extra item.
                products.add(item);
                // The adapter's list reference is replaced wholesale rather than merged with
                // earlier rows.
                presenter.adapter.items = products;
                presenter.adapter.refreshItems();
                presenter.adapter.notifyDataChanged();
                return;
            }
            default:
                BoughtFragment.handleError(presenter, (Throwable) object);
                return;
        }
    }

}
