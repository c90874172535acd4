package com.brilano.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored values (token, language, device token, support contacts), kept in one
 * private preferences file.
 */
public class StoreUserData {

    private static final String PREFERENCES = "user_data";

    private final SharedPreferences preferences;

    public StoreUserData(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key that was never set, never null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every stored value, the language included.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public void clearData(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
