package app.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.shop.model.FilterState;

/** Gson type of the home sections cached under HOME_MENU. */
public class HomeMenuTypeToken extends TypeToken<List<FilterState>> {
    public HomeMenuTypeToken(Preferences preferences) {
    }
}
