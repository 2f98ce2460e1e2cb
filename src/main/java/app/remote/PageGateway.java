/*
 * Lazily created singleton that implements PageSource by delegating all six page calls to a
 * contentsources.ContentSourceImpl. User-keyed queries take an ExtendedUserIdModel and a single
 * page takes an IdModel. Results come back as ApiResponse singles holding PromotionInfo lists,
 * NotificationMessage items or an Integer count.
 */
package app.remote;

import api.model.ApiResponse;
import api.model.ExtendedUserIdModel;
import api.model.IdModel;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import java.util.List;
import io.reactivex.Single;

public class PageGateway implements PageSource {

    public static volatile PageGateway instance;
    /**
     * Set before api is initialized, so api never starts out null. api keeps this first instance
     * even if delegate is later swapped.
     */
    public PageSource delegate = new contentsources.ContentSourceImpl(3);
    /** The same source, under the name the screens read it by. */
    public final PageSource api = delegate;

    public static PageGateway getInstance() {
        if (instance == null) {
            synchronized (PageGateway.class) {
                // Checking again under the lock keeps two racing first callers from making
                // separate gateways.
                if (instance == null) {
                    instance = new PageGateway();
                }
            }
        }
        return instance;
    }

    @Override
    public Single<ApiResponse<List<PromotionInfo>>> getAllPages() {
        return delegate.getAllPages();
    }

    @Override
    public Single<ApiResponse<List<NotificationMessage>>> getPagesByQuery(ExtendedUserIdModel request) {
        return delegate.getPagesByQuery(request);
    }

    @Override
    public Single<ApiResponse<List<NotificationMessage>>> getPagesBySlug(ExtendedUserIdModel request) {
        return delegate.getPagesBySlug(request);
    }

    @Override
    public Single<ApiResponse<List<PromotionInfo>>> getPageList() {
        return delegate.getPageList();
    }

    @Override
    public Single<ApiResponse<NotificationMessage>> getPage(IdModel request) {
        return delegate.getPage(request);
    }

    @Override
    public Single<ApiResponse<Integer>> countPages(ExtendedUserIdModel request) {
        return delegate.countPages(request);
    }
}
