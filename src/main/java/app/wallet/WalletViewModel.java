package app.wallet;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.callbacks.PayloadConverter;
import app.model.ItemModel;
import app.remote.SessionGateway;
import app.ui.ScreenViewModel;

import api.model.SocialIdModel;

import gd.d_2;
import gd.g_2;

import java.util.ArrayList;

public class WalletViewModel extends ScreenViewModel<Object> {
  public AdapterHolder<ItemModel> historyAdapter;

  public WalletViewModel() {
    ArrayList layouts = new ArrayList<>();
    layouts.add(new ViewTypeItem(R.layout.wallet_history_item, 0));
    AdapterHolder holder = this.historyAdapter = new AdapterHolder<>(new ArrayList<>(), layouts, new WalletTypeAdapter(this));
    id.a_2 disposables = this.disposables;
    d_2 bindEvents = holder.adapter.bindEvents;
    g_2 io = xd.a_2.b;
    // Case 2 binds each history row and case 3 reports binding errors. Adding the subscription to
    // disposables ties it to this view model.
    disposables.b(bindEvents.h(io).d(hd.a_2.a()).e(new WalletCallback(this, 2), new WalletCallback(this, 3)));
    super.reset();
    SocialIdModel request = new SocialIdModel();
    // Case 0 fills the history list from the sessions response; case 1 reports a failed load.
    this.disposables.b(SessionGateway.getInstance().api.getSessions(request).b(PayloadConverter.CONVERTER_6).g(io).c(hd.a_2.a()).e(new WalletCallback(this, 0), new WalletCallback(this, 1)));
  }
}
