package remote;

import app.api.ApiFactory;
import app.api.ShopApiService;

/**
 * Singleton holding the shop's own API client for the notification calls (mark all read).
 */
public class NotificationGateway {

    public static volatile NotificationGateway instance;
    public final ShopApiService service = ApiFactory.createShopApi();

    public static NotificationGateway getInstance() {
        if (instance == null) {
            synchronized (NotificationGateway.class) {
                if (instance == null) {
                    instance = new NotificationGateway();
                }
            }
        }
        return instance;
    }
}
