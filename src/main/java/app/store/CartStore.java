package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.auth.LoginInfo;
import app.auth.SocialUser;
import app.shop.model.CollectionItem;
import app.storage.Preferences;
import cart.CartItem;

/**
 * The app's SharedPreferences store: cart items, the signed-in social user, the login flag
 * (IS_LOGIN_SUCCESS), the push token (DEVICE_TOKEN), search history (SEARCH_HISTORY) and the
 * cached home data (HOME_MENU, HOME_BANNER, MEGA_CATEGORY), each list kept as Gson JSON.
 * preferences and prefs are the same SharedPreferences as sharedPreferences; callers write
 * through editor themselves.
 */
public class CartStore extends Preferences {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public CartStore(Context context) {
        super(context.getSharedPreferences("Shop", Context.MODE_PRIVATE));
        preferences = sharedPreferences;
        prefs = sharedPreferences;
    }

    public final void putJson(String key, Object value) {
        editor = preferences.edit();
        editor.putString(key, new Gson().toJson(value));
        editor.apply();
    }

    private <T> List<T> getList(String key, TypeToken<List<T>> type) {
        List<T> list = new Gson().fromJson(preferences.getString(key, null), type.getType());
        return list == null ? new ArrayList<T>() : list;
    }

    /** Newest first, at most five entries (SearchViewModel writes it). */
    public final List<String> getSearchHistory() {
        return getList("SEARCH_HISTORY", new TypeToken<List<String>>() { });
    }

    /** The mega categories last fetched, empty when none were stored. */
    public final List<CollectionItem> getCategories() {
        return getList("MEGA_CATEGORY", new TypeToken<List<CollectionItem>>() { });
    }

    public final List<CollectionItem> getCachedCategories() {
        return getCategories();
    }

    /** The home sections fetched by a home refresh (HomePresenter.onRefresh), under HOME_MENU. */
    public final void cacheCategories(List list) {
        putJson("HOME_MENU", list);
    }

    public final void cacheBanners(List list) {
        putJson("HOME_BANNER", list);
    }

    /** The saved social user; one with empty fields when nobody has signed in. */
    public final SocialUser getSocialUser() {
        SocialUser user = new Gson().fromJson(preferences.getString("SOCIAL_USER", null), SocialUser.class);
        return user == null ? new SocialUser("", "", "", "", "") : user;
    }

    public final void saveSocialUser(SocialUser user) {
        putJson("SOCIAL_USER", user);
    }

    public final LoginInfo getLoginInfo() {
        return new LoginInfo(getSocialUser());
    }

    public final SocialUser getSession() {
        return getSocialUser();
    }

    public final SocialUser getAccountInfo() {
        return getSocialUser();
    }

    public final LoginInfo getUser() {
        return new LoginInfo(getSocialUser());
    }

    public final void saveSession(SocialUser user) {
        saveSocialUser(user);
    }

    /** A fresh copy of the stored cart; changes count only once saved. */
    public final List<CartItem> getItems() {
        return getList("CART_ITEMS", new TypeToken<List<CartItem>>() { });
    }

    public final List<CartItem> getCartItems() {
        return getItems();
    }

    public final List<CartItem> getCart() {
        return getItems();
    }

    public final void save(List<CartItem> items) {
        putJson("CART_ITEMS", items);
    }

    public final void setItems(List<CartItem> items) {
        save(items);
    }

    /** Position of the item with the same variant, or -1. */
    public final int indexOf(List<CartItem> items, CartItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).variant.getId() == item.variant.getId()) {
                return i;
            }
        }
        return -1;
    }

    /** Adds the item, or adds its quantity to the stored item of the same variant. */
    public final void addToCart(CartItem item) {
        List<CartItem> items = getItems();
        int index = indexOf(items, item);
        if (index == -1) {
            items.add(item);
        } else {
            items.get(index).quantity += item.quantity;
        }
        save(items);
    }

    public final void add(CartItem item) {
        addToCart(item);
    }

    public final void save(CartItem item) {
        addToCart(item);
    }

    /** Removes the stored item of the same variant. */
    public final void remove(CartItem item) {
        List<CartItem> items = getItems();
        int index = indexOf(items, item);
        if (index != -1) {
            items.remove(index);
            save(items);
        }
    }

    public final void removeFromCart(CartItem item) {
        remove(item);
    }
}
