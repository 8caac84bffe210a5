/*
 * Callbacks that BannerAdManager calls when a banner loads, fails or closes.
 */
package app.smart.street.adcontroller;

public interface BannerLoadListener {
    void onLoadFinish();

    void onLoadError();

    void onAdClose();
}
