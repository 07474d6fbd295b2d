/*
 * Wraps an Android SharedPreferences and picks the typed put or get call from the runtime type of
 * the value or default passed in. Each put or remove opens its own editor and commits it at once,
 * so every call is a separate synchronous write.
 */
package hk.taldazo.vanke.prefs;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences 的存储基类，所有键都会加上前缀
 */
public class PrefsStore {

    protected SharedPreferences preferences = null;
    private String prefix;

    public PrefsStore(SharedPreferences preferences, String prefix) {
        this.preferences = preferences;
        this.prefix = prefix;
    }

    /**
     * Example: prefix "vanke_system_sp" and key "password" give "vanke_system_sp_password".
     */
    private String prefixedKey(String key) {
        return prefix + "_" + key;
    }

    @SuppressWarnings("unchecked")
    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(prefixedKey(key), (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(prefixedKey(key), (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(prefixedKey(key), (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(prefixedKey(key), (Long) value);
        } else if (value instanceof String) {
            editor.putString(prefixedKey(key), (String) value);
        } else if (value instanceof Set) {
            editor.putStringSet(prefixedKey(key), (Set<String>) value);
        }
        editor.commit();
    }

    public final void remove(String key) {
        preferences.edit().remove(prefixedKey(key)).commit();
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(String key, T defaultValue) {
        T result;
        if (defaultValue instanceof Boolean) {
            result = (T) Boolean.valueOf(preferences.getBoolean(prefixedKey(key), (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            result = (T) Float.valueOf(preferences.getFloat(prefixedKey(key), (Float) defaultValue));
        } else if (defaultValue instanceof Integer) {
            result = (T) Integer.valueOf(preferences.getInt(prefixedKey(key), (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            result = (T) Long.valueOf(preferences.getLong(prefixedKey(key), (Long) defaultValue));
        } else if (defaultValue instanceof String) {
            result = (T) preferences.getString(prefixedKey(key), (String) defaultValue);
        } else if (defaultValue instanceof Set) {
            result = (T) preferences.getStringSet(prefixedKey(key), (Set<String>) defaultValue);
        } else {
            // Reached for a null default or an unsupported type; the default comes back without
            // reading storage, so get(key, null) always returns null.
            result = defaultValue;
        }
        return result;
    }
}
