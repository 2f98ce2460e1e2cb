/*
 * Content calls for promotions and notification messages. Two list-all queries return
 * PromotionInfo; two user-keyed queries and a count take an ExtendedUserIdModel; a single-message
 * lookup takes an IdModel.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.ExtendedUserIdModel;
import api.model.IdModel;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import java.util.List;
import io.reactivex.Single;

public interface PageSource {

    Single<ApiResponse<List<PromotionInfo>>> getAllPages();

    Single<ApiResponse<List<NotificationMessage>>> getPagesByQuery(ExtendedUserIdModel request);

    Single<ApiResponse<List<NotificationMessage>>> getPagesBySlug(ExtendedUserIdModel request);

    Single<ApiResponse<List<PromotionInfo>>> getPageList();

    Single<ApiResponse<NotificationMessage>> getPage(IdModel request);

    Single<ApiResponse<Integer>> countPages(ExtendedUserIdModel request);
}
