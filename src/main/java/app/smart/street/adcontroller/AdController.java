/*
 * Keeps one shared AdController that starts AdSdk with an app id and shows full-screen ads.
 * showFullAd asks AdSdk for an ad as large as its parent and adds the delivered view on top of the
 * activity's existing content. A failed load is only logged, with its code id. When the ad reports
 * that it closed, its view is taken off its parent again.
 */
package app.smart.street.adcontroller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsdk.AdSdk;
import app.smart.street.utils.LogUtils;

/**
 * Starts the ad SDK and shows its full-screen ads.
 */
public class AdController {
    private static final AdController instance = new AdController();

    public static AdController getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        AdSdk.init(context, appId);
    }

    /**
     * Shows the ad over the whole activity until it is closed.
     */
    public void showFullAd(Activity activity, String codeId) {
        // MATCH_PARENT is passed as both width and height, so the ad fills the content area it is
        // added to.
        int size = ViewGroup.LayoutParams.MATCH_PARENT;
        AdSdk.load(activity, codeId, size, size, new AdSdk.AdListener() {
            @Override
            public void onLoad(View ad) {
                activity.addContentView(ad, ad.getLayoutParams());
            }

            @Override
            public void onError(String message) {
                LogUtils.e("full ad " + codeId + ": " + message);
            }

            @Override
            public void onClose(View ad) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
        });
    }
}
