package app.home;

import app.callbacks.ItemMapper;
import app.remote.UserGateway;
import app.ui.BooleanArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx consumer of the home banner link requests; action picks the branch. 12 and 14 get a product
 * and send event 6 (product detail), 16 and 17 get a collection id and send event 4 (collection);
 * 13, 15 and 18 get the error and only print it. Built with a collection handle, it is the error
 * consumer of a collection link instead: the handle named no smart collection, so the custom
 * collections with that handle are asked, and the first one's id goes to action 17.
 */
public final class HomeActionConsumer implements Consumer {
    public final HomePresenter presenter;
    public final int action;
    public final String collectionId;

    public HomeActionConsumer(HomePresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
        this.collectionId = null;
    }

    public HomeActionConsumer(HomePresenter presenter, String collectionId) {
        this.presenter = presenter;
        this.action = -1;
        this.collectionId = collectionId;
    }

    @Override
    public void accept(Object obj) {
        switch (action) {
            case -1: {
                presenter.cart.add(UserGateway.getInstance().api.refreshToken(collectionId)
                        .map(ItemMapper.CUSTOM_COLLECTION_ID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HomeActionConsumer(presenter, 17), new HomeActionConsumer(presenter, 18)));
                return;
            }
            case 12:
            case 14: {
                // A null product sends nothing.
                if (obj != null) {
                    BooleanArray event = new ItemHolder<>(6);
                    event.data = obj;
                    presenter.events.sendEvent((ItemHolder) event);
                }
                return;
            }
            case 16:
            case 17: {
                BooleanArray event = new ItemHolder<>(4);
                event.data = (Long) obj;
                presenter.events.sendEvent((ItemHolder) event);
                return;
            }
            default:
                ((Throwable) obj).printStackTrace();
        }
    }
}
