/*
 * Customer search with a Customer and ts, plus phone-based suggestions returned as a
 * CustomersResponse.
 */
package app.remote;

import app.api.model.CustomerResponse;
import app.api.model.CustomersResponse;
import io.reactivex.Single;
import app.checkout.model.Customer;

public interface SearchSource {

    Single<CustomerResponse> search(Customer request, long ts);

    Single<CustomersResponse> getSuggestions(String phone);
}
