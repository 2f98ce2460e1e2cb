/*
 * Maps the PageSource and SettingsSource methods onto API calls, and the method names do not match
 * what they fetch. Each method builds an API through ApiFactory and returns its Single without
 * subscribing, so no request is made until the caller subscribes. Notification and promotion calls
 * use createShopApi(). The two region lists use create() with ApiPaths.BASE.
 */
package contentsources;

import api.model.ApiResponse;
import api.model.ExtendedUserIdModel;
import api.model.IdModel;
import app.api.ApiFactory;
import app.api.ApiPaths;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import app.region.DistrictResponse;
import app.region.ProvinceResponse;
import app.remote.PageSource;
import app.remote.SettingsSource;
import io.reactivex.Single;
import java.util.List;

/**
 * News, promotions and notifications from the shop's own API; the region lists from the shop
 * platform.
 */
public class ContentSourceImpl implements PageSource, SettingsSource {

    public final int kind;

    public ContentSourceImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Single<ApiResponse<List<PromotionInfo>>> getAllPages() {
        // Returns the news list; getPageList below returns promotions, and both come as
        // PromotionInfo lists.
        return ApiFactory.createShopApi().getNews();
    }

    @Override
    public Single<ApiResponse<List<NotificationMessage>>> getPagesByQuery(ExtendedUserIdModel request) {
        return ApiFactory.createShopApi().getNotifications(request);
    }

    @Override
    public Single<ApiResponse<List<NotificationMessage>>> getPagesBySlug(ExtendedUserIdModel request) {
        // Marks all of the user's notifications as read.
        return ApiFactory.createShopApi().readAllNotifications(request);
    }

    @Override
    public Single<ApiResponse<List<PromotionInfo>>> getPageList() {
        return ApiFactory.createShopApi().getPromotions();
    }

    @Override
    public Single<ApiResponse<NotificationMessage>> getPage(IdModel request) {
        // Marks the one notification with the given id as read and returns it.
        return ApiFactory.createShopApi().readNotification(request);
    }

    @Override
    public Single<ApiResponse<Integer>> countPages(ExtendedUserIdModel request) {
        // Returns the number of unread notifications for the user in the request.
        return ApiFactory.createShopApi().countUnread(request);
    }

    @Override
    public Single<DistrictResponse> getSettings() {
        // getSettings gives the district list and getPreferences the province list, both from the
        // create() API rather than the shop API.
        return ApiFactory.create().getDistricts(ApiPaths.BASE);
    }

    @Override
    public Single<ProvinceResponse> getPreferences() {
        return ApiFactory.create().getProvinces(ApiPaths.BASE);
    }
}
