/*
 * Keeps the context that init is given in a static field and does nothing else.
 */
package app.smart.street.utils;

import android.content.Context;

public class ToastUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
