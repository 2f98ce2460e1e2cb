package app.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.shop.model.MediaItem;

/** Gson type of the home banners cached under HOME_BANNER. */
public class HomeBannerTypeToken extends TypeToken<List<MediaItem>> {
    public HomeBannerTypeToken(Preferences preferences) {
    }
}
