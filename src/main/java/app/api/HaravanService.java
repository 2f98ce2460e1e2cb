/*
 * Declares the remote store's REST endpoints as Retrofit methods. Each method returns an RxJava
 * Single that emits one decoded response or an error. Every method takes a header map that is
 * added to that request only, so the caller must pass any needed headers on each call. Paths are
 * relative to the base URL set in ApiFactory. {name} placeholders are filled from the @Path
 * arguments, with URL encoding. Query maps become the query string, and @Body objects are sent as
 * JSON through Gson.
 */
package app.api;

import io.reactivex.Single;

import app.model.Profile;
import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import app.request.AddressRequest;
import app.request.CustomerRequest;
import app.request.OrderRequest;
import app.shop.model.CustomCollectionHolder;
import app.shop.model.CustomCollectionsResponse;
import app.shop.model.SmartCollectionHolder;
import app.shop.model.SmartCollectionsResponse;
import app.api.model.CustomerResponse;
import app.api.model.CustomersResponse;
import app.order.OrderList;
import app.order.OrderResponse;
import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import app.shipping.ShippingResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HaravanService {

    /**
     * The search criteria come entirely from the query map. An empty map sends the request with no
     * query string.
     */
    @GET("customers/search.json")
    Single<CustomersResponse> searchCustomers(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParam);

    /**
     * Both ids are inserted into the path. The request sends no body.
     */
    @DELETE("customers/{customer_id}/addresses/{address_id}.json")
    Single<List<Void>> deleteAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") long customerId, @Path("address_id") long addressId);

    /**
     * The country id is fixed in the path, so this endpoint and getDistricts always query that one
     * country.
     */
    @GET("countries/241/provinces.json")
    Single<ProvinceResponse> getProvinces(@HeaderMap Map<String, String> headers);

    @GET("countries/241/districts.json")
    Single<DistrictResponse> getDistricts(@HeaderMap Map<String, String> headers);

    /**
     * The CustomerRequest is sent as the JSON body of a PUT to the customer's own path.
     */
    @PUT("customers/{customer_id}.json")
    Single<CustomerResponse> updateCustomer(@HeaderMap Map<String, String> headers,
                                         @Body CustomerRequest account,
                                         @Path("customer_id") long customerId);

    /**
     * POSTs a new address for the given customer and decodes the reply as a Profile.
     */
    @POST("customers/{customer_id}/addresses.json")
    Single<Profile> createAddress(@HeaderMap Map<String, String> headers,
                               @Body AddressRequest addressRequest,
                               @Path("customer_id") long customerId);

    @PUT("customers/{customer_id}/addresses/{address_id}.json")
    Single<Profile> updateAddress(@HeaderMap Map<String, String> headers,
                               @Body AddressRequest addressRequest,
                               @Path("customer_id") long customerId,
                               @Path("address_id") long addressId);

    /**
     * Takes no body. The address chosen by the two path ids becomes the default.
     */
    @PUT("customers/{customer_id}/addresses/{address_id}/default.json")
    Single<Profile> setDefaultAddress(@HeaderMap Map<String, String> headers,
                                   @Path("customer_id") long customerId,
                                   @Path("address_id") long addressId);

    @GET("products.json")
    Single<ProductPage> getProducts(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParam);

    /**
     * The product id is a String here while the other ids are long. Either way, the value is
     * inserted into the path as text.
     */
    @GET("products/{product_id}.json")
    Single<ProductResponse> getProduct(@HeaderMap Map<String, String> headers, @Path("product_id") String productId);


    /**
     * The first map is sent as headers and the second as query filters.
     */
    @GET("orders.json")
    Single<OrderList> getOrders(@HeaderMap Map<String, String> query, @QueryMap Map<String, String> filters);

    @GET("orders/{order_id}.json")
    Single<OrderResponse> getOrder(@HeaderMap Map<String, String> headers, @Path("order_id") long orderId);

    /**
     * The order sent as the body is serialized from OrderRequest. The created order comes back as
     * an OrderResponse.
     */
    @POST("orders.json")
    Single<OrderResponse> createOrder(@HeaderMap Map<String, String> headers, @Body OrderRequest order);

    /**
     * Cancellation is a POST that carries an OrderRequest body along with the order id in the
     * path.
     */
    @POST("orders/{order_id}/cancel.json")
    Single<OrderResponse> cancelOrder(@HeaderMap Map<String, String> headers,
                                   @Path("order_id") long orderId,
                                   @Body OrderRequest order);


    /**
     * Custom and smart collections use separate endpoints and response types. The same split
     * applies to the single-collection getters below.
     */
    @GET("custom_collections.json")
    Single<CustomCollectionsResponse> getCustomCollections(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    @GET("smart_collections.json")
    Single<SmartCollectionsResponse> getSmartCollections(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    @GET("custom_collections/{collection_id}.json")
    Single<CustomCollectionHolder> getCustomCollection(@HeaderMap Map<String, String> headers, @Path("collection_id") long collectionId);

    @GET("smart_collections/{collection_id}.json")
    Single<SmartCollectionHolder> getSmartCollection(@HeaderMap Map<String, String> headers, @Path("collection_id") long collectionId);

    /**
     * Rate lookup parameters go in the query map.
     */
    @GET("shipping_rates.json")
    Single<ShippingResponse> getShippingRates(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);
}
