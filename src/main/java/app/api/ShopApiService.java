/*
 * Declares the Retrofit endpoints of the shop's own API. Each returns an RxJava Single that emits
 * the parsed envelope once or fails. GET calls take no body, and POST calls send a Gson-serialized
 * request model. Calls typed with a raw ApiResponse leave Data untyped. Relative paths resolve
 * against the base URL of the Retrofit instance that creates the service.
 */
package app.api;

import api.model.ApiResponse;
import api.model.CategoryIdModel;
import api.model.DetailRequest;
import api.model.DeviceAuthRequest;
import api.model.DeviceKeyModel;
import api.model.ExtendedUserIdModel;
import api.model.HistoryRequest;
import api.model.IdModel;
import api.model.MegaIdModel;
import api.model.OrderPriceModel;
import api.model.OrderTransactionRequest;
import api.model.SocialIdModel;
import api.model.SocialTransactionRequest;
import api.model.SummaryRequest;
import app.api.model.CustomerResponse;
import app.coupon.Coupon;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import app.shop.model.CategoryItem;
import app.shop.model.CollectionItem;
import app.shop.model.CollectionSummary;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import app.shop.model.SubCategoryItem;
import io.reactivex.Single;
import items.ItemModel;
import java.util.List;
import request.MarkReadRequest;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The shop's own API; every answer is the {Code, Status, Data} envelope.
 */
public interface ShopApiService {

    @GET("home/sections")
    Single<ApiResponse<List<FilterState>>> getHomeSections();

    @GET("home/banners")
    Single<ApiResponse<List<MediaItem>>> getHomeBanners();

    @GET("home/featured")
    Single<ApiResponse<List<CollectionItem>>> getFeaturedCollections();

    @GET("megacategories")
    Single<ApiResponse<List<CollectionSummary>>> getMegaCategories();

    @POST("categories")
    Single<ApiResponse<List<CategoryItem>>> getCategories(@Body MegaIdModel request);

    @POST("subcategories")
    Single<ApiResponse<List<SubCategoryItem>>> getSubCategories(@Body CategoryIdModel request);

    /**
     * collectionId is written into {collection_id}, so 42 requests collections/42/children.
     */
    @GET("collections/{collection_id}/children")
    Single<ApiResponse<List<CollectionItem>>> getChildCollections(@Path("collection_id") long collectionId);

    @GET("coupons/vouchers")
    Single<ApiResponse<List<Coupon>>> getVouchers();

    @GET("coupons/freeship")
    Single<ApiResponse<List<Coupon>>> getFreeShipCoupons();

    /**
     * checkCoupon and useCoupon post the same DeviceKeyModel body. Only checkCoupon returns the
     * matching Coupon; useCoupon returns just the envelope.
     */
    @POST("coupons/check")
    Single<ApiResponse<Coupon>> checkCoupon(@Body DeviceKeyModel request);

    @POST("coupons/use")
    Single<ApiResponse> useCoupon(@Body DeviceKeyModel request);

    @GET("news")
    Single<ApiResponse<List<PromotionInfo>>> getNews();

    @GET("promotions")
    Single<ApiResponse<List<PromotionInfo>>> getPromotions();

    @POST("notifications")
    Single<ApiResponse<List<NotificationMessage>>> getNotifications(@Body ExtendedUserIdModel request);

    @POST("notifications/read-all")
    Single<ApiResponse<List<NotificationMessage>>> readAllNotifications(@Body ExtendedUserIdModel request);

    /**
     * Same path as readAllNotifications, but with a MarkReadRequest body; both expect the
     * notification list back.
     */
    @POST("notifications/read-all")
    Single<ApiResponse<List<NotificationMessage>>> markAllAsRead(@Body MarkReadRequest request);

    @POST("notifications/read")
    Single<ApiResponse<NotificationMessage>> readNotification(@Body IdModel request);

    /**
     * Data carries the unread count as an Integer.
     */
    @POST("notifications/unread-count")
    Single<ApiResponse<Integer>> countUnread(@Body ExtendedUserIdModel request);

    @POST("account/signin")
    Single<ApiResponse<CustomerResponse>> signIn(@Body HistoryRequest request);

    /**
     * register returns only the envelope. A CustomerResponse comes back from verifyEmail, whose
     * body adds the verification code to the same id, e-mail and source.
     */
    @POST("account/register")
    Single<ApiResponse> register(@Body SummaryRequest request);

    @POST("account/verify")
    Single<ApiResponse<CustomerResponse>> verifyEmail(@Body DetailRequest request);

    @POST("devices")
    Single<ApiResponse> registerDevice(@Body DeviceAuthRequest request);

    /**
     * The balance call and the spend call both return a Long in Data.
     */
    @POST("coins/balance")
    Single<ApiResponse<Long>> getCoinBalance(@Body SocialIdModel request);

    @POST("coins/use")
    Single<ApiResponse<Long>> useCoins(@Body SocialTransactionRequest request);

    @POST("coins/history")
    Single<ApiResponse<List<ItemModel>>> getCoinHistory(@Body SocialIdModel request);

    @POST("orders/transaction")
    Single<ApiResponse> saveOrderTransaction(@Body OrderTransactionRequest request);

    @POST("orders/payment")
    Single<ApiResponse> createPayment(@Body OrderPriceModel request);
}
