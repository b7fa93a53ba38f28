/*
 * Stores and reads simple values in one private preferences file, choosing the typed method from
 * the runtime type of the value.
 */
package com.quatetix.source.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，按存入值/默认值的类型选择读写方法
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Anything that is not Boolean is cast to String, so an Integer throws
            // ClassCastException here; putting null removes the key.
            editor.putString(key, (String) object);
        }
        // apply returns at once and writes to disk in the background, while a read right after it
        // already sees the new value.
        editor.apply();
    }

    /**
     * 返回值类型与默认值类型一致
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // A default that is not Integer or Boolean must be a String or null; a stored value of
        // another type makes the typed getter throw ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }
}
