/*
 * Logs error messages under the fixed tag street.
 */
package app.smart.street.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "street";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
