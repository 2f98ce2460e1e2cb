package app.api;

import gd.h_2;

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

import kf.f_2;
import kf.j_2;
import kf.o_2;
import kf.p_2;
import kf.s_2;
import kf.u_2;

public interface HaravanService {

    @f_2("customers/search.json")
    h_2<CustomersResponse> searchCustomers(@j_2 Map<String, String> headers, @u_2 Map<String, String> queryParam);

    /**
     * Both ids are longs that fill the customer and address segments of the path.
     */
    @kf.b_2("customers/{customer_id}/addresses/{address_id}.json")
    h_2<List<Void>> deleteAddress(@j_2 Map<String, String> headers, @s_2("customer_id") long customerId, @s_2("address_id") long addressId);

    /**
     * The country id 241 is fixed in both region paths, so only that country's provinces and
     * districts are requested.
     */
    @f_2("countries/241/provinces.json")
    h_2<ProvinceResponse> getProvinces(@j_2 Map<String, String> headers);

    /**
     * No query map is taken, so every district of that country comes back in one call.
     */
    @f_2("countries/241/districts.json")
    h_2<DistrictResponse> getDistricts(@j_2 Map<String, String> headers);

    /**
     * The CustomerRequest is the body, and customerId only fills the path.
     */
    @p_2("customers/{customer_id}.json")
    h_2<CustomerResponse> updateCustomer(@j_2 Map<String, String> headers,
                                         @kf.a_2 CustomerRequest account,
                                         @s_2("customer_id") long customerId);

    @o_2("customers/{customer_id}/addresses.json")
    h_2<Profile> createAddress(@j_2 Map<String, String> headers,
                               @kf.a_2 AddressRequest addressRequest,
                               @s_2("customer_id") long customerId);

    @p_2("customers/{customer_id}/addresses/{address_id}.json")
    h_2<Profile> updateAddress(@j_2 Map<String, String> headers,
                               @kf.a_2 AddressRequest addressRequest,
                               @s_2("customer_id") long customerId,
                               @s_2("address_id") long addressId);

    /**
     * No body is sent; the two path ids select the address that becomes the default.
     */
    @p_2("customers/{customer_id}/addresses/{address_id}/default.json")
    h_2<Profile> setDefaultAddress(@j_2 Map<String, String> headers,
                                   @s_2("customer_id") long customerId,
                                   @s_2("address_id") long addressId);

    @f_2("products.json")
    h_2<ProductPage> getProducts(@j_2 Map<String, String> headers, @u_2 Map<String, String> queryParam);

    /**
     * The product id is a String here, unlike the long ids used by the other endpoints.
     */
    @f_2("products/{product_id}.json")
    h_2<ProductResponse> getProduct(@j_2 Map<String, String> headers, @s_2("product_id") String productId);


    @f_2("orders.json")
    h_2<OrderList> getOrders(@j_2 Map<String, String> query, @u_2 Map<String, String> filters);

    @f_2("orders/{order_id}.json")
    h_2<OrderResponse> getOrder(@j_2 Map<String, String> headers, @s_2("order_id") long orderId);

    @o_2("orders.json")
    h_2<OrderResponse> createOrder(@j_2 Map<String, String> headers, @kf.a_2 OrderRequest order);

    /**
     * Cancelling sends an OrderRequest body as well as the order id in the path.
     */
    @o_2("orders/{order_id}/cancel.json")
    h_2<OrderResponse> cancelOrder(@j_2 Map<String, String> headers,
                                   @s_2("order_id") long orderId,
                                   @kf.a_2 OrderRequest order);


    @f_2("custom_collections.json")
    h_2<CustomCollectionsResponse> getCustomCollections(@j_2 Map<String, String> headers, @u_2 Map<String, String> queryParams);

    @f_2("smart_collections.json")
    h_2<SmartCollectionsResponse> getSmartCollections(@j_2 Map<String, String> headers, @u_2 Map<String, String> queryParams);

    @f_2("custom_collections/{collection_id}.json")
    h_2<CustomCollectionHolder> getCustomCollection(@j_2 Map<String, String> headers, @s_2("collection_id") long collectionId);

    @f_2("smart_collections/{collection_id}.json")
    h_2<SmartCollectionHolder> getSmartCollection(@j_2 Map<String, String> headers, @s_2("collection_id") long collectionId);

    @f_2("shipping_rates.json")
    h_2<ShippingResponse> getShippingRates(@j_2 Map<String, String> headers, @u_2 Map<String, String> queryParams);
}
