package app.wallet;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiResponse;
import api.model.SocialIdModel;
import app.remote.SessionGateway;
import app.ui.ScreenViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The wallet screen (WalletActivity, activity_wallet): the signed-in user's coin balance from the
 * shop's own API (0 until it loads, and on an error or a code other than 200). events type 0
 * opens the coin history.
 */
public class PaymentMethod extends ScreenViewModel<WalletEvent> {

    public final MutableLiveData<Long> balance = new MutableLiveData<>(0L);

    public PaymentMethod() {
        cart.add(SessionGateway.getInstance().getCount(new SocialIdModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Long>>() {
                    @Override
                    public void accept(ApiResponse<Long> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            balance.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }
}
