/*
 * Checks APPConfig's getters against settings written through SPUtils. The login reply is stored
 * as JSON text under logininfo, and the other keys are stored as plain values. Each test starts
 * from an emptied share_data file. The cases cover a full login, no login, an expired login, the
 * isAd switch and clear().
 */
package app.smart.street;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.smart.street.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APPConfigTest {

    /** App keeps its first context for the whole run, so the settings carry over between tests. */
    @Before
    public void clearSettings() {
        // commit runs synchronously, so the file is already empty when the test body reads it.
        App.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Login JSON with isPayPrompt 1, isAlipay 1, isWchat 0, isCharge 1 and wxAppid wx1; only kfqq
     * and expireTime vary.
     */
    private static void storeLogin(String kfqq, long expireTime) {
        SPUtils.setParam("logininfo", "{\"userVo\":{\"map\":{\"isPayPrompt\":\"1\"},\"config\":{\"isAlipay\":1,"
                + "\"isWchat\":0,\"isCharge\":1,\"wxAppid\":\"wx1\",\"kfqq\":\"" + kfqq + "\"},"
                + "\"productFeature\":{\"expireTime\":" + expireTime + "}}}");
    }

    @Test
    public void gettersReadStoredLoginAndSettings() {
        // An expiry one minute ahead counts as VIP.
        storeLogin("555", System.currentTimeMillis() + 60000);
        SPUtils.setParam("readprotocol", true);
        assertEquals("1", APPConfig.getPayPrompt());
        assertTrue(APPConfig.isShowAlipay());
        assertFalse(APPConfig.isShowWxPay());
        assertEquals("wx1", APPConfig.getWXpayId());
        assertEquals("555", APPConfig.getQQ());
        assertTrue(APPConfig.isVip());
        // isToll is true here because isCharge is 1 and is_city_free is not set.
        assertTrue(APPConfig.isToll());
        assertTrue(APPConfig.isReadProtocol());
    }

    @Test
    public void gettersFallBackWithoutLogin() {
        assertEquals("0", APPConfig.getPayPrompt());
        assertFalse(APPConfig.isShowAlipay());
        assertEquals("", APPConfig.getWXpayId());
        // Without a login the QQ falls back to 123456789, and an empty stored kfqq, checked below,
        // gives the same fallback.
        assertEquals("123456789", APPConfig.getQQ());
        assertFalse(APPConfig.isVip());
        assertFalse(APPConfig.isToll());
        assertEquals("紧急救助", APPConfig.getHelpRemarks());
        assertEquals("110", APPConfig.getHelpPhone());
        assertEquals("保密", APPConfig.getUserSex());
        assertEquals("18", APPConfig.getUserAge());
        assertFalse(APPConfig.isReadProtocol());
        storeLogin("", 0);
        assertEquals("123456789", APPConfig.getQQ());
    }

    @Test
    public void expiredLoginIsNoVipAndCityFreeTurnsTollOff() {
        // An expiry equal to the time of storing is no later than the moment isVip runs, so it
        // counts as no VIP.
        storeLogin("555", System.currentTimeMillis());
        assertFalse(APPConfig.isVip());
        // is_city_free turns isToll off even though isCharge is 1.
        SPUtils.setParam("is_city_free", true);
        assertFalse(APPConfig.isToll());
    }

    @Test
    public void adsShowOnlyForIsAdOneAndNoVip() {
        // Only the string 1 turns ads on; the string true does not.
        SPUtils.setParam("isAd", "true");
        assertFalse(APPConfig.isShowAd());
        SPUtils.setParam("isAd", "1");
        assertTrue(APPConfig.isShowAd());
        // A live VIP login hides ads even while isAd is 1.
        storeLogin("555", System.currentTimeMillis() + 60000);
        assertFalse(APPConfig.isShowAd());
    }

    @Test
    public void clearEmptiesUserFieldsAndKeepsLogin() {
        // clear() resets the user name, password and readprotocol, but keeps the token and the
        // stored login.
        storeLogin("555", 0);
        SPUtils.setParam("token", "t1");
        SPUtils.setParam("username", "li");
        SPUtils.setParam("userpassword", "pw");
        SPUtils.setParam("readprotocol", true);
        APPConfig.clear();
        assertEquals("", APPConfig.getUserName());
        assertEquals("", APPConfig.getUserPassword());
        assertFalse(APPConfig.isReadProtocol());
        assertEquals("t1", APPConfig.getToken());
        assertEquals("555", APPConfig.getQQ());
    }
}
