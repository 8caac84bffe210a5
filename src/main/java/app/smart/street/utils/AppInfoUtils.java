/*
 * Reads string meta-data from the app's own manifest through the context that init stores, so init
 * must run before metadata is called.
 */
package app.smart.street.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's own manifest.
 */
public class AppInfoUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    /**
     * The string value of the application's meta-data of that name, or null when it has none.
     */
    public static String metadata(String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data block and a missing key both give null.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
