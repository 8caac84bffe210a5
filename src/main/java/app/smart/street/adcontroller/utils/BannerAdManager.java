/*
 * Loads banner ads into one container that is fixed at construction. The height comes in dp and is
 * turned into pixels, and the width is already in pixels. The delivered view replaces whatever the
 * container held. Each outcome is passed on to the caller's BannerLoadListener.
 */
package app.smart.street.adcontroller.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adsdk.AdSdk;
import app.smart.street.adcontroller.BannerLoadListener;

/**
 * Loads a banner ad into its container.
 */
public class BannerAdManager {
    private final Activity activity;
    private final ViewGroup container;

    public BannerAdManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadExpressAd(String codeId, int widthPx, int heightDp, BannerLoadListener listener) {
        // Example: 50 dp at density 2.75 gives 137.5, and Math.round makes that 138 px.
        int heightPx = Math.round(heightDp * activity.getResources().getDisplayMetrics().density);
        // listener must not be null, because every callback calls it without a check.
        AdSdk.load(activity, codeId, widthPx, heightPx, new AdSdk.AdListener() {
            @Override
            public void onLoad(View ad) {
                // Clearing first keeps a single banner in the container when loadExpressAd is
                // called again.
                container.removeAllViews();
                container.addView(ad);
                listener.onLoadFinish();
            }

            @Override
            public void onError(String message) {
                listener.onLoadError();
            }

            @Override
            public void onClose(View ad) {
                container.removeView(ad);
                listener.onAdClose();
            }
        });
    }
}
