package app.callbacks;

import app.home.CatalogCallback;
import app.home.HomePresenter;

public final class ObservableFactory {

  /**
   * The single is subscribed first, then the same disposer is added to the container.
   */
  public static void createObservable_Single_CatalogCallback(HomePresenter homePresenter,
      int kind, gd.h_2 single, CatalogCallback callback,
      id.a_2 disposable) {
    CatalogCallback catalogCallback = new CatalogCallback(homePresenter, kind);
    od.d_2 disposer = new od.d_2<>(callback, catalogCallback);
    single.a(disposer);
    disposable.b(disposer);
  }

}
