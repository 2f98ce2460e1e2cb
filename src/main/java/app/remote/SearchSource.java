package app.remote;

import app.api.model.CustomerResponse;
import app.api.model.CustomersResponse;
import io.reactivex.Single;
import requests.SearchRequest;

public interface SearchSource {

    /**
     * ts travels alongside the request; implementations receive both unchanged.
     */
    Single<CustomerResponse> search(SearchRequest request, long ts);

    Single<CustomersResponse> getSuggestions(String phone);
}
