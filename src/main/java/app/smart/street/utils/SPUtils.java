/*
 * Every call fetches the share_data file from App.getContext(), so App must be set up first. The
 * same key must always be written and read with the same type.
 */
package app.smart.street.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.smart.street.App;

/**
 * The app's settings in SharedPreferences. A value is stored and read as the type of the value
 * (or of the default) that is given.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other object, null included, is saved as its String.valueOf text, so null
            // becomes the string "null" and a Double is stored as text.
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background, but a getParam right after it already sees the
        // new value in memory.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default must be a String or null, or the cast throws ClassCastException; a key
        // that was saved under another type also makes the typed getter throw.
        return sp.getString(key, (String) defaultObject);
    }
}
