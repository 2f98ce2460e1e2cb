/*
 * Sends customer calls through the shared API client and returns each Single without further
 * mapping. search wraps the given customer in a CustomerRequest body and passes it to
 * updateCustomer together with dataId, while getSuggestions runs a customer search.
 */
package app.product3;

import app.api.ApiFactory;
import app.api.ApiPaths;
import app.checkout.model.Customer;
import app.request.CustomerRequest;
import app.api.model.CustomerResponse;
import app.api.model.CustomersResponse;
import app.remote.SearchSource;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class CheckoutRemoteSource implements SearchSource {

    @Override
    public Single<CustomerResponse> search(Customer data, long dataId) {
        CustomerRequest request = new CustomerRequest();
        request.setCustomer(data);

        return ApiFactory.create().updateCustomer(ApiPaths.BASE, request, dataId);
    }

    @Override
    public Single<CustomersResponse> getSuggestions(String query) {
        // Limit is 1, so the search asks for at most one matching customer.
        Map<String, String> options = new HashMap<String, String>() {
            {
                put("query", query);
                put("limit", String.valueOf(1));
            }
        };
        return ApiFactory.create().searchCustomers(ApiPaths.BASE, options);
    }
}
