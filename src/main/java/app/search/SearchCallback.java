package app.search;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.callbacks.RoutingConverter;
import app.callbacks.Task;
import app.databinding.BannerBinding2;
import app.databinding.ProductDetailBinding5;
import app.databinding.SearchBinding3;
import app.databinding.TagListBaseBinding;
import app.databinding.VoucherBaseBinding;
import app.product.model.Product;
import app.remote.AccountGateway;

import gd.h_2;
import gd.l_2;

import java.util.List;
import java.util.Objects;

// caseIndex picks the handler: row bindings, the query filter, search results, or error reporting.
public final class SearchCallback implements kd.d_2, kd.f_2 {
  public final int caseIndex;
  public final SearchViewModel viewModel;

  @Override
  public void accept(Object value) {
    // Cases 0, 2 and 7 bind rows; 5 starts a search; 9 shows its results; 1, 3, 6, 8 and 10 report
    // errors. Case 4 is only used through test.
    switch(this.caseIndex) {
      case 0: {
          SearchViewModel model = this.viewModel;
          ItemViewHolder holder = (ItemViewHolder) value;
          Objects.requireNonNull(model);
          ViewDataBinding binding = holder.binding;
          // Tag rows get the fixed suggestions, voucher rows the history adapter, banner rows the
          // model. Any other binding returns without calling i().
          if (!(binding instanceof TagListBaseBinding)) {
            if (binding instanceof VoucherBaseBinding) {
              ((VoucherBaseBinding) binding).setVoucherState(model.historyAdapter);
            } else {
              if (!(binding instanceof BannerBinding2)) {
                return;
              }

              ((BannerBinding2) binding).setBanner(model);
              binding.y(model.host);
            }
          } else {
            ((TagListBaseBinding) binding).setTags(model.suggestions);
            ((TagListBaseBinding) binding).setViewModel(model);
          }

          // Reached by all three matched binding kinds.
          binding.i();
        return;
      }
      case 1:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      case 2: {
          SearchViewModel model = this.viewModel;
          ItemViewHolder holder = (ItemViewHolder) value;
          Objects.requireNonNull(model);
          ViewDataBinding binding = holder.binding;

          if (binding instanceof SearchBinding3) {
            ((SearchBinding3) binding).setTitle((String) holder.item);
            ((SearchBinding3) binding).setViewModel(model);
            binding.i();
          }
          return;
      }
      case 3:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      case 5: {
          SearchViewModel model = this.viewModel;
          String query = (String) value;
          // reset runs before every search. Case 9 receives the result list and case 10 the error.
          model.reset();
          id.a_2 disposables = model.disposables;
          h_2 single = AccountGateway.getInstance().getAccountByKind(1, query);
          RoutingConverter converter = RoutingConverter.CONVERTER_16;
          Objects.requireNonNull(single);
          l_2 source = new rd.d_2<>(single, converter).g(xd.a_2.b);
          gd.g_2 mainThread = hd.a_2.a();
          SearchCallback onSuccess = new SearchCallback(model, 9);
          SearchCallback onError = new SearchCallback(model, 10);
          od.d_2 observer = new od.d_2<>(onSuccess, onError);

          // A NullPointerException is rethrown unchanged. Any other failure is passed to b9.a_2.l,
          // then wrapped as the cause of a new NullPointerException.
          try {
            source.a(new rd.e_2.a_2<>(observer, mainThread));
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            b9.a_2.l(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
          }
          // Added only after subscribing succeeds. If subscribing throws, the observer is never
          // added.
          disposables.b(observer);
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
            binding.i();
          }
          return;
      }
      case 8:
        SearchViewModel.handleError(this.viewModel, (Throwable) value);
        return;
      case 9:
          this.viewModel.showSuggestions((List) value);
        return;
      // Handles case 10, the search error.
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
    // An empty or one-character query is dropped; "ab" passes. The reset task is posted to the
    // handler, not run here.
    if (query.length() < 2) {
      model.handler.post(new Task(model));
      accepted = false;
    } else {
      accepted = true;
    }

    return accepted;
  }

  public SearchCallback(SearchViewModel viewModel, int caseIndex) {
    this.caseIndex = caseIndex;
    // Every caseIndex takes the default branch, so viewModel is always stored.
    switch(caseIndex) {
      default:
        this.viewModel = viewModel;
    }

  }
}
