/*
 * Lazily built, process-wide AccountSource that passes each of its seven account calls unchanged
 * to one shared app.product3.ProductRepository. Callers get it through getInstance and then use
 * the interface methods, or read the same repository through the api or service fields.
 */
package app.remote;

import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import io.reactivex.Single;

public class AccountGateway implements AccountSource {

    public static volatile AccountGateway instance;
    /**
     * Declared before api and service so their initializers see it already set. They copy it once,
     * so assigning a new delegate later does not change them.
     */
    public AccountSource delegate = new app.product3.ProductRepository();
    /** The same source, under the name the screens read it by. */
    public final AccountSource api = delegate;
    /** The same source, under the name the screens read it by. */
    public final AccountSource service = delegate;

    public static AccountGateway getInstance() {
        if (instance == null) {
            synchronized (AccountGateway.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a gateway.
                if (instance == null) {
                    instance = new AccountGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ProductResponse> getAccount(String query) {
        return delegate.getAccount(query);
    }

    @Override
    public Single<ProductResponse> getAccountByName(String query) {
        return delegate.getAccountByName(query);
    }

    @Override
    public Single<ProductPage> getAccountById(int page, long ts) {
        return delegate.getAccountById(page, ts);
    }

    @Override
    public Single<ProductPage> getAccountByEmail(String email) {
        return delegate.getAccountByEmail(email);
    }

    @Override
    public Single<ProductPage> getAccountByKind(int merchantId, String phone) {
        return delegate.getAccountByKind(merchantId, phone);
    }

    @Override
    public Single<ProductPage> setAccountActive(long ts, boolean isActive) {
        return delegate.setAccountActive(ts, isActive);
    }

    @Override
    public Single<ProductPage> removeAccount(String action) {
        return delegate.removeAccount(action);
    }
}
