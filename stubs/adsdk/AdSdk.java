/*
 * Stand-in for an ad network's SDK, which no registry here serves. Started with an app id, it
 * answers a request for an ad with a plain placeholder view of the asked size; it answers with an
 * error when it was not started for this app or the code id is empty. Answers come later, through
 * the main looper. A click on the placeholder closes it.
 */
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdSdk {

    public interface AdListener {
        void onLoad(View ad);

        void onError(String message);

        void onClose(View ad);
    }

    private static Context startedFor;

    public static void init(Context context, String appId) {
        startedFor = TextUtils.isEmpty(appId) ? null : context.getApplicationContext();
    }

    public static void load(Context context, String codeId, int widthPx, int heightPx, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (startedFor != context.getApplicationContext() || TextUtils.isEmpty(codeId)) {
                    listener.onError(TextUtils.isEmpty(codeId) ? "empty code id" : "not started");
                    return;
                }
                TextView ad = new TextView(context);
                ad.setText("AD");
                ad.setGravity(Gravity.CENTER);
                ad.setBackgroundColor(0xFFFFD54F);
                ad.setLayoutParams(new ViewGroup.LayoutParams(widthPx, heightPx));
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClose(v);
                    }
                });
                listener.onLoad(ad);
            }
        });
    }
}
