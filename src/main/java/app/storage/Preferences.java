package app.storage;

import android.content.SharedPreferences;

/**
 * Holds the app's SharedPreferences; app.store.CartStore adds the stored data on top.
 */
public class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
