/*
 * Subscribes the Single with callback for success and a new CatalogCallback from presenter and
 * kind for errors, adding the subscription to the composite for later disposal.
 */
package app.callbacks;

import app.home.CatalogCallback;
import app.home.HomePresenter;

public final class ObservableFactory {

  public static void createObservable_Single_CatalogCallback(HomePresenter homePresenter,
      int kind, io.reactivex.Single single, CatalogCallback callback,
      io.reactivex.disposables.CompositeDisposable disposable) {
    CatalogCallback catalogCallback = new CatalogCallback(homePresenter, kind);
    io.reactivex.disposables.Disposable disposer = single.subscribe(callback, catalogCallback);
    disposable.add(disposer);
  }

}
