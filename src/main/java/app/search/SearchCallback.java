/*
 * Serves as the RxJava consumer and the query filter for every SearchViewModel subscription, with
 * the constructor's caseIndex choosing the branch that accept runs. SearchViewModel creates one
 * instance per subscription. Bind events from its three adapters arrive as ItemViewHolders and are
 * bound to the matching binding class, and failures go to SearchViewModel.handleError. Debounced
 * queries reach case 5, which starts a product lookup whose results come back through a new
 * instance with case 9. Only the case-5 instance touches currentSearch, so at most one lookup
 * stays subscribed at a time.
 */
package app.search;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.RoutingConverter;
import app.callbacks.TargetRunnable;
import app.databinding.BannerBinding2;
import app.databinding.ProductDetailBinding5;
import app.databinding.SearchBinding3;
import app.databinding.TagListBaseBinding;
import app.databinding.VoucherBaseBinding;
import app.product.model.Product;
import app.remote.AccountGateway;

import io.reactivex.Single;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

// caseIndex picks the handler: row bindings, the query filter, search results, or error reporting.
public final class SearchCallback implements Consumer, Predicate {
  public final int caseIndex;
  public final SearchViewModel viewModel;
  private Disposable currentSearch;

  @Override
  public void accept(Object value) {
    switch(this.caseIndex) {
      // Hot-keyword list rows: each binding class gets its own data, and a binding of any other
      // class returns before executePendingBindings.
      case 0: {
          SearchViewModel model = this.viewModel;
          ItemViewHolder holder = (ItemViewHolder) value;
          Objects.requireNonNull(model);
          ViewDataBinding binding = holder.binding;
          if (!(binding instanceof TagListBaseBinding)) {
            if (binding instanceof VoucherBaseBinding) {
              ((VoucherBaseBinding) binding).setVoucherState(model.historyAdapter);
            } else {
              if (!(binding instanceof BannerBinding2)) {
                return;
              }

              ((BannerBinding2) binding).setBanner(model);
              // Only the BannerBinding2 row gets a lifecycle owner, taken from the view model's
              // host.
              binding.setLifecycleOwner(model.host);
            }
          } else {
            ((TagListBaseBinding) binding).setTags(model.suggestions);
            ((TagListBaseBinding) binding).setViewModel(model);
          }

          // Pushes the variables set above into the views immediately rather than on the next
          // frame.
          binding.executePendingBindings();
        return;
      }
      case 1:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      // History rows: the holder's item is the saved query string, used as the title.
      case 2: {
          SearchViewModel model = this.viewModel;
          ItemViewHolder holder = (ItemViewHolder) value;
          Objects.requireNonNull(model);
          ViewDataBinding binding = holder.binding;

          if (binding instanceof SearchBinding3) {
            ((SearchBinding3) binding).setTitle((String) holder.item);
            ((SearchBinding3) binding).setViewModel(model);
            binding.executePendingBindings();
          }
          return;
      }
      case 3:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      // Runs on the main thread for each debounced, filtered, distinct query; starts a lookup with
      // kind 1 and maps it with CONVERTER_16 into the List that case 9 receives.
      case 5: {
          SearchViewModel model = this.viewModel;
          String query = (String) value;
          model.reset();
          CompositeDisposable disposables = model.cart;
          Single single = AccountGateway.getInstance().getAccountByKind(1, query);
          RoutingConverter converter = RoutingConverter.CONVERTER_16;
          Objects.requireNonNull(single);
          // The request runs on the io scheduler and is observed on the main thread below, where
          // case 9 updates adapters.
          Single source = single.map(converter).subscribeOn(Schedulers.io());
          Scheduler mainThread = AndroidSchedulers.mainThread();
          SearchCallback onSuccess = new SearchCallback(model, 9);
          SearchCallback onError = new SearchCallback(model, 10);

          // A NullPointerException is rethrown unchanged. Any other failure is passed to Exceptions.throwIfFatal,
          // then wrapped as the cause of a new NullPointerException.
          // Added only after subscribing succeeds. If subscribing throws, the observer is never
          // added.
          if (this.currentSearch != null) {
            // CompositeDisposable.remove also disposes, so the previous lookup is cancelled and
            // its late results never reach showSuggestions; typing "sofa", pausing, then "sofas"
            // leaves only the "sofas" lookup live.
            disposables.remove(this.currentSearch);
          }
          this.currentSearch = source.observeOn(mainThread).subscribe(onSuccess, onError);
          disposables.add(this.currentSearch);
          return;
      }
      case 6:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      case 7: {
          SearchViewModel model = this.viewModel;
          ItemViewHolder holder = (ItemViewHolder) value;
          Objects.requireNonNull(model);
          ViewDataBinding binding = holder.binding;
          if (binding instanceof ProductDetailBinding5) {
            ((ProductDetailBinding5) binding).setProduct((Product) holder.item);
            ((ProductDetailBinding5) binding).setViewModel(model);
            binding.executePendingBindings();
          }
          return;
      }
      case 8:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      // Results of the case-5 lookup; errors from that lookup use caseIndex 10 and land in the
      // default branch.
      case 9:
          this.viewModel.showSuggestions((List) value);
        return;
      default:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
    }
  }

  // Lets only queries of at least two characters through; shorter ones trigger the reset task.
  @Override
  public boolean test(Object value) {
    SearchViewModel model = this.viewModel;
    String query = (String) value;
    Objects.requireNonNull(model);
    boolean accepted;
    // Example: "a" posts the task and is dropped, while "ab" passes on to deduplication and the
    // lookup.
    if (query.length() < 2) {
      // test runs on the computation scheduler after debounce, so this work is posted to the
      // main-looper handler instead of being run here.
      model.handler.post(new TargetRunnable(model));
      accepted = false;
    } else {
      accepted = true;
    }

    return accepted;
  }

  /**
   * The switch has only a default branch, so every caseIndex stores the view model the same way.
   */
  public SearchCallback(SearchViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    switch(caseIndex) {
      default:
        this.viewModel = viewModel;
    }

  }
}
