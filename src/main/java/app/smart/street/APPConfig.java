/*
 * Reads app settings and the current user's entitlements from the SPUtils preference store, each
 * under a fixed key with a default for when nothing is stored. Several methods parse the JSON
 * saved under "logininfo" into a LoginRes with Gson and read a flag from its user object's config,
 * map or product feature. Every call reads and parses afresh, so nothing is cached and a value
 * newly written under a key is seen on the next call. isShowAd builds on isVip, and isToll lets a
 * stored city-free flag override the login config.
 */
package app.smart.street;

import android.text.TextUtils;

import app.smart.street.net.res.LoginRes;
import app.smart.street.utils.SPUtils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;

public class APPConfig {

    /**
     * Returns the "isPayPrompt" entry of the user map as stored. "0" comes back when no login info
     * is saved, the map is null or the key is absent.
     */
    public static String getPayPrompt() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            Map<String, String> map = loginRes.getUserVo().getMap();
            if (map != null && map.containsKey("isPayPrompt")) {
                return map.get("isPayPrompt");
            }
        }
        return "0";
    }

    /**
     * True only when the config's isAlipay is exactly 1. Any other value, a missing config or no
     * saved login info gives false.
     */
    public static boolean isShowAlipay() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean configBean = loginRes.getUserVo().getConfig();
            if (configBean != null) {
                if (configBean.getIsAlipay() == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same rule as isShowAlipay, applied to isWchat.
     */
    public static boolean isShowWxPay() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean configBean = loginRes.getUserVo().getConfig();
            if (configBean != null) {
                if (configBean.getIsWchat() == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the config's wxAppid as it stands, or an empty string when there is no login info or
     * no config.
     */
    public static String getWXpayId() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean configBean = loginRes.getUserVo().getConfig();
            if (configBean != null) {
                return configBean.getWxAppid();
            }
        }

        return "";
    }

    /**
     * An empty or missing kfqq falls back to the same fixed default that is used when there is no
     * login info.
     */
    public static String getQQ() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean configBean = loginRes.getUserVo().getConfig();
            if (configBean != null) {
                String qq = configBean.getKfqq();
                if (!TextUtils.isEmpty(qq)) {
                    return qq;
                }
            }
        }

        return "123456789";

    }


    /**
     * The expire time is compared with System.currentTimeMillis(), so it is read as epoch
     * milliseconds. The test is strict: with now at 1000, an expire time of 1000 already counts as
     * not VIP, while 1001 still counts as VIP.
     */
    public static boolean isVip() {
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ProductFeatureBean productFeatureBean = loginRes.getUserVo().getProductFeature();
            if (productFeatureBean != null) {
                long expire= productFeatureBean.getExpireTime();
                if (expire > System.currentTimeMillis()){
                    return true;
                }
            }
        }
        return false;
    }

    public static String getHelpRemarks() {
        return (String) SPUtils.getParam("helpremarks", "紧急救助");
    }

    public static String getHelpPhone() {
        return (String) SPUtils.getParam("helpphone", "110");
    }

    public static String getUserName() {
        return (String) SPUtils.getParam("username", "");
    }

    public static String getUserPassword() {
        return (String) SPUtils.getParam("userpassword", "");
    }

    public static String getUserSex() {
        return (String) SPUtils.getParam("usersex", "保密");
    }

    public static String getUserAge() {
        return (String) SPUtils.getParam("userage", "18");
    }

    /**
     * The stored value is cast to Boolean and unboxed, so it must have been saved as a boolean
     * under this key.
     */
    public static boolean isReadProtocol() {
        return (Boolean) SPUtils.getParam("readprotocol", false);
    }

    public static boolean isReadFirstDialog() {
        return (Boolean) SPUtils.getParam("first_help", false);
    }

    public static String getToken() {
        return (String) SPUtils.getParam("token", "");
    }

    /**
     * Resets only the saved credentials, the save time and the protocol flag. savetime is written
     * as 0L so it stays a long. The logininfo and token entries are left as they are, so the
     * login-derived methods above keep reading them.
     */
    public static void clear() {
        SPUtils.setParam("username", "");
        SPUtils.setParam("userpassword", "");
        SPUtils.setParam("savetime", 0L);
        SPUtils.setParam("readprotocol", false);

    }

    public static boolean isShowVerification() {
        return (Boolean) SPUtils.getParam("isShowVerification", false);
    }

    /**
     * A stored city-free flag returns false before any login info is read. Otherwise the result is
     * true only when the config's isCharge is exactly 1.
     */
    public static boolean isToll() {
        Boolean isFree = (Boolean) SPUtils.getParam("is_city_free", false);
        if (isFree){
            return false;
        }
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(logininfo)) {
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean configBean = loginRes.getUserVo().getConfig();
            if (configBean != null) {
                if (configBean.getIsCharge() == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * VIP users never see ads, whatever isAd holds. Otherwise ads show only when the stored string
     * equals "1", and Objects.equals keeps a null value from throwing.
     */
    public static boolean isShowAd() {
        if (isVip()){
            return false;
        }
        String isAd= (String) SPUtils.getParam("isAd", "0");
       return Objects.equals(isAd, "1");
    }
}
