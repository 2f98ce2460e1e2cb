/*
 * Drives the search screen: three adapters show the top-level sections, saved history rows and
 * product suggestions, and a SearchCallback handles each adapter's bind events on the main thread.
 * Typed text enters queryChanges and is debounced, filtered to two or more characters and
 * deduplicated. SearchCallback case 5 then looks it up, and the results come back to
 * showSuggestions. The search editor action saves the query to persisted history and emits a
 * SearchEvent. Every subscription is added to the inherited cart CompositeDisposable.
 */
package app.search;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.gson.Gson;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.product.model.Product;
import app.store.CartStore;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class SearchViewModel extends ScreenViewModel<SearchEvent> implements SearchAction, TextView.OnEditorActionListener, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
  public AdapterHolder<Integer> hotKeywordAdapter;
  public AdapterHolder<String> historyAdapter;
  public AdapterHolder<Product> suggestionAdapter;
  /**
   * Section view types in display order, passed by reference to hotKeywordAdapter and read by
   * SearchTypeAdapter; type 1, the history section, is present only when saved history exists.
   */
  public final List<Integer> viewTypes;
  public List<String> suggestions;
  /**
   * Source of the query pipeline; as a PublishSubject it replays nothing, so values emitted before
   * subscription are lost.
   */
  public PublishSubject<String> queryChanges;
  public MutableLiveData<String> queryText;
  /**
   * Main-looper handler that the query filter posts to from the computation thread.
   */
  public Handler handler;
  /**
   * Lifecycle owner given to the banner row binding in SearchCallback case 0.
   */
  public LifecycleOwner host;

  public SearchViewModel(LifecycleOwner host, String query) {
    this.queryChanges = PublishSubject.create();
    this.handler = new Handler(Looper.getMainLooper());
    this.host = host;
    this.queryText = new MutableLiveData<>();
    this.queryText.setValue(query);
    this.suggestions = new ArrayList<>();
    this.viewTypes = new ArrayList<>();
    // Type 2 then type 0 always lead the list; type 1 is appended below only when history exists.
    this.viewTypes.add(2);
    this.viewTypes.add(0);
    boolean historyEmpty;
    if (Application.getPreferences().getSearchHistory().size() == 0) {
      historyEmpty = true;
    } else {
      historyEmpty = false;
    }

    if (!historyEmpty) {
      this.viewTypes.add(1);
    }

    // Layouts keyed by view type: 0 hot keywords, 1 history, 2 product suggestions, matching the
    // numbers placed in viewTypes.
    ArrayList hotLayouts = new ArrayList<>();
    hotLayouts.add(new ViewTypeItem(R.layout.search_keyword_hot_layout, 0));
    hotLayouts.add(new ViewTypeItem(R.layout.search_keyword_history_layout, 1));
    hotLayouts.add(new ViewTypeItem(R.layout.search_product_suggest_laylout, 2));
    this.hotKeywordAdapter = new AdapterHolder<>(this.viewTypes, hotLayouts, new SearchTypeAdapter(this));
    Scheduler io = Schedulers.io();
    Observable hotEvents = this.hotKeywordAdapter.adapter.eventSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    // Hot-list bind events go to case 0 and their errors to case 1.
    this.cart.add(hotEvents.subscribe(new SearchCallback(this, 0), new SearchCallback(this, 1)));
    ArrayList historyLayouts = new ArrayList<>();
    historyLayouts.add(new ViewTypeItem(R.layout.search_history_item, 0));
    // Starts with an empty list and is filled from saved history once the query pipeline is wired.
    this.historyAdapter = new AdapterHolder<>(new ArrayList<>(), historyLayouts, new HistoryTypeAdapter(this));
    Observable historyEvents = this.historyAdapter.adapter.eventSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    this.cart.add(historyEvents.subscribe(new SearchCallback(this, 2), new SearchCallback(this, 3)));
    ArrayList suggestionLayouts = new ArrayList<>();
    suggestionLayouts.add(new ViewTypeItem(R.layout.search_suggestion_item, 0));
    this.suggestionAdapter = new AdapterHolder<>(new ArrayList<>(), suggestionLayouts, new SuggestionTypeAdapter(this));
    Observable suggestionEvents = this.suggestionAdapter.adapter.eventSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    this.cart.add(suggestionEvents.subscribe(new SearchCallback(this, 7), new SearchCallback(this, 8)));
    // Debounce typed queries by 800 ms, drop short ones and skip repeats before searching.
    PublishSubject<String> subject = this.queryChanges;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Objects.requireNonNull(subject);
    Scheduler computation = Schedulers.computation();
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(computation, "scheduler is null");
    // debounce emits on the computation scheduler, so the filter below runs off the main thread.
    Observable debounced = subject.debounce(800L, unit, computation);
    // caseIndex 4 is used only through test, which passes queries of two or more characters.
    Observable filtered = debounced.filter(new SearchCallback(this, 4));
    // Deduplication follows the filter, so "lamp", then "l" (filtered out), then "lamp" again
    // produce one lookup, because the repeat matches the last value that got through.
    Observable queries = filtered.distinctUntilChanged().subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
    this.cart.add(queries.subscribe(new SearchCallback(this, 5), new SearchCallback(this, 6)));
    // Seven fixed tags, shown by the tag row that case 0 binds.
    this.suggestions.add("Ghế Duoback");
    this.suggestions.add("Đèn");
    this.suggestions.add("Sữa tắm");
    this.suggestions.add("Áo khoác");
    this.suggestions.add("Son môi");
    this.suggestions.add("Xịt thơm");
    this.suggestions.add("Thảm đá");
    List<String> history = Application.getPreferences().getSearchHistory();
    // Second read of saved history; the first only decided whether viewTypes gets the history
    // section.
    this.historyAdapter.items = history;
    this.historyAdapter.refreshItems();
    this.historyAdapter.notifyDataChanged();
    // Runs last so the initial query reaches the already-subscribed pipeline; it is not trimmed
    // and still waits out the debounce.
    if (!TextUtils.isEmpty(this.queryText.getValue())) {
      query = this.queryText.getValue();
      this.queryChanges.onNext(query);
    }

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Trimmed so that surrounding spaces neither count toward the two-character minimum nor defeat
    // deduplication.
    String trimmed = text.toString().trim();
    this.queryChanges.onNext(trimmed);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean handled = false;
    // 3 is EditorInfo.IME_ACTION_SEARCH; returning true marks the action consumed, while other
    // actions fall through to default handling.
    if (actionId == 3) {
      this.saveToHistory(view.getText().toString());
      handled = true;
    }

    return handled;
  }

  public void saveToHistory(String query) {
    CartStore store = Application.getPreferences();
    List<String> history = store.getSearchHistory();
    // List.remove drops the first equal entry, so the query moves to the front instead of
    // appearing twice: [a, b, c, d, e] plus c gives [c, a, b, d, e], while plus f gives six
    // entries, cut to [f, a, b, c, d].
    history.remove(query);
    history.add(0, query);
    if (history.size() > 5) {
      history = history.subList(0, 5);
    }

    store.editor = store.prefs.edit();
    // History is stored as a JSON array under SEARCH_HISTORY; apply writes it asynchronously.
    store.editor.putString("SEARCH_HISTORY", (new Gson()).toJson(history));
    store.editor.apply();
    // Type-0 event carrying the saved query for observers of events.
    SearchEvent event = new SearchEvent<>(0);
    event.data = query;
    ((SingleLiveEvent) this.events).sendEvent(event);
  }

  public final void showSuggestions(List<Product> products) {
    super.scheduleDelayedUpdate();
    // Checks queryText's current value, not the query that produced these results; under two
    // characters the passed list itself is cleared, so the section shows nothing.
    if (this.queryText.getValue().length() < 2) {
      products.clear();
    }

    // Keeps at most five rows: eight results show the first five, as a view over the original
    // list.
    if (products.size() > 5) {
      products = products.subList(0, 5);
    }

    AdapterHolder<Product> adapter = this.suggestionAdapter;
    adapter.items = products;
    adapter.refreshItems();
    this.suggestionAdapter.notifyDataChanged();
  }

  /**
   * Error path for every failing SearchCallback branch: logs the stack trace, then makes the same
   * scheduleDelayedUpdate call that showSuggestions makes on success.
   */
  public static void handleError(SearchViewModel viewModel, Throwable error) {
    Objects.requireNonNull(viewModel);
    error.printStackTrace();
    viewModel.scheduleDelayedUpdate();

  }
}
