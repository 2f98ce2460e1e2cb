/*
 * Main-screen view model that issues network requests and turns their results into GenericEvents
 * for the activity. Each request runs on the io scheduler, is observed on the main thread and has
 * its subscription added to cart. Results go to a ResultConsumer whose kind decides the event: the
 * countPages result becomes type 0, a Product becomes type 3, and the Long from the user lookup
 * becomes type 4.
 */
package app.product2;

import api.model.ExtendedUserIdModel;

import app.callbacks.MultiActionCallback;
import app.callbacks.PayloadConverter;
import app.callbacks.RoutingConverter;
import app.callbacks.ValueMapper;
import app.remote.AccountGateway;
import app.remote.PageGateway;
import app.remote.UserGateway;
import app.ui.ScreenViewModel;
import app.update.SessionHelper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends
        ScreenViewModel<GenericEvent>{

    public boolean hasError;
    public boolean hasLoaded;
    public boolean hasSearched;
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Boolean> orderLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> cartLoading = new MutableLiveData<>();


    /**
     * Nothing is requested while SessionHelper reports no signed-in user.
     */
    public final void loadData() {

        if (!SessionHelper.isLoggedIn()) {
            return;
        }
        // Kind 1 posts the mapped Integer as event type 0, and kind 2 prints any error.
        cart.add(PageGateway.getInstance().api.countPages(new ExtendedUserIdModel()).map(PayloadConverter.CONVERTER_5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, 1), new ResultConsumer(this, 2)));
    }

    public void fetchSuggestions(String str) {
        cart.add(AccountGateway.getInstance().api.getAccount(str).map(ValueMapper.PRODUCT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, 3), new ResultConsumer(this, 4)));
    }

    public void fetchBySlug(String str) {
        // Errors from this request go to MultiActionCallback with the same string, not to a
        // ResultConsumer.
        cart.add(UserGateway.getInstance().api.getUserByName(str).map(RoutingConverter.CONVERTER_6).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, 0), new MultiActionCallback(this, str)));
    }

    /**
     * Loading starts at construction, so a signed-in session sends the request as soon as the view
     * model is created.
     */
    public MainViewModel() {
        loadData();
    }
}
