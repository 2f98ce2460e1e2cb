/*
 * Lazily built singleton SearchSource that passes search and getSuggestions straight to an
 * app.product3.CheckoutRemoteSource. Unlike most gateways here it has no alias field, so callers
 * go through its methods or the public delegate.
 */
package app.remote;

import app.api.model.CustomerResponse;
import app.api.model.CustomersResponse;
import io.reactivex.Single;
import app.checkout.model.Customer;

public class SearchGateway implements SearchSource {

    public static volatile SearchGateway instance;
    public SearchSource delegate = new app.product3.CheckoutRemoteSource();

    public static SearchGateway getInstance() {
        if (instance == null) {
            synchronized (SearchGateway.class) {
                // The second null check under the lock keeps concurrent first calls down to one
                // instance.
                if (instance == null) {
                    instance = new SearchGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<CustomerResponse> search(Customer request, long ts) {
        return delegate.search(request, ts);
    }

    @Override
    public Single<CustomersResponse> getSuggestions(String phone) {
        return delegate.getSuggestions(phone);
    }
}
