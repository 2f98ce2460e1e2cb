/*
 * Builds the wallet history list and fills it from a session request. WalletCallback handles both
 * the row bind events and the loaded list on the main thread. Both subscriptions are kept in the
 * inherited cart.
 */
package app.wallet;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.PayloadConverter;
import items.ItemModel;
import app.remote.SessionGateway;
import app.ui.ScreenViewModel;

import api.model.SocialIdModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class WalletViewModel extends ScreenViewModel<WalletEvent> {
  public AdapterHolder<ItemModel> historyAdapter;

  public WalletViewModel() {
    ArrayList layouts = new ArrayList<>();
    layouts.add(new ViewTypeItem(R.layout.wallet_history_item, 0));
    AdapterHolder holder = this.historyAdapter = new AdapterHolder<>(new ArrayList<>(), layouts, new WalletTypeAdapter(this));
    CompositeDisposable disposables = this.cart;
    Observable bindEvents = holder.adapter.eventSubject;
    Scheduler io = Schedulers.io();
    // Rows bind through case 2; errors use case 3, the default branch.
    disposables.add(bindEvents.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalletCallback(this, 2), new WalletCallback(this, 3)));
    super.reset();
    // The request is an empty SocialIdModel; its result is mapped by CONVERTER_6 and handed to
    // case 0, which writes into the historyAdapter built above.
    SocialIdModel request = new SocialIdModel();
    this.cart.add(SessionGateway.getInstance().getSessions(request).map(PayloadConverter.CONVERTER_6).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(new WalletCallback(this, 0), new WalletCallback(this, 1)));
  }
}
