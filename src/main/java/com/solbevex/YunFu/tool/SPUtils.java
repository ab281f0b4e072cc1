/*
 * Reads and writes app values in one private SharedPreferences file, picking the typed setter from
 * the runtime type of the value.
 */
package com.solbevex.YunFu.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All saved values live in one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    //按值的类型保存
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A type not listed here, such as Double, falls to the string branch; for example, 1.5d is
        // saved as "1.5" and has to be read back with getString.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background, but reads from this process see the new value at
        // once.
        editor.apply();
    }

    //没有保存过时返回null
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static int getInt(Context context, String key) {
        // Returns 0 when the key is absent, so a stored 0 looks the same as no value.
        return sp(context).getInt(key, 0);
    }
}
