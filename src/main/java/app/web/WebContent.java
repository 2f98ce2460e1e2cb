package app.web;

import app.deeplink.DeepLinkViewModel;
import app.model2.PromotionInfo;

/**
 * State of the news / promotion page: the promotion whose Data URL the web view loads (its
 * CodeDisCount shows in the app bar).
 */
public class WebContent extends DeepLinkViewModel {
    public final PromotionInfo promotion;

    public WebContent(PromotionInfo promotion) {
        this.promotion = promotion;
    }
}
