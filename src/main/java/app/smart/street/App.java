/*
 * Application class that keeps the running instance and the application context in static fields
 * for the rest of the app to read. onCreate only sets up the app-info, router and toast helpers.
 * Analytics, Baidu map, location and ad setup happen in initThirdPartySDK, which onCreate does not
 * call, so any code that reads locationService or uses these SDKs depends on a later call to it.
 */
package app.smart.street;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.smart.street.adcontroller.AdController;
import app.smart.street.service.LocationService;
import app.smart.street.utils.AppInfoUtils;
import app.smart.street.utils.SPUtils;
import app.smart.street.utils.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {
    private static App instance;
    private static volatile Context context;
    public LocationService locationService;
      public  boolean isAdOpen=false;

    public static Context getContext() {
        return context;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The context is assigned only once, so a second onCreate keeps the first value.
        if (context == null) {
            context = this;
        }
        AppInfoUtils.init(context);
        ARouter.init(this);
        ToastUtils.init(context);
    }

    /**
     * 第三方初始化
     */
    public void initThirdPartySDK() {
        UMConfigure.preInit(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"));
        UMConfigure.init(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
        initMap();
        locationService = new LocationService(context);
        // The ad SDK starts only when APPConfig.isShowAd holds and an ad app id has been stored
        // under "adAppid".
        if (APPConfig.isShowAd()) {
            String appId = (String) SPUtils.getParam("adAppid", "");
            if (!TextUtils.isEmpty(appId)) {
                AdController.getInstance().init(this, appId);
            }
        }

    }

    /**
     * 百度地图
     */
    public void initMap() {
        // If initialising with the application context throws, it is tried again with the App
        // itself. Either way, the coordinate type is set afterwards.
        try {
            // 在使用 SDK 各组间之前初始化
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        // 设置坐标系为国测局坐标
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }
}
