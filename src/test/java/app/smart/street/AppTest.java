/*
 * Checks that Robolectric builds App from the manifest as the very instance that getInstance
 * returns. It then checks that initThirdPartySDK sets Umeng's key and channel and the Baidu
 * coordinate type GCJ02, and creates the location service.
 */
package app.smart.street;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromManifestAndInitsThirdPartySdks() {
        App app = App.getInstance();
        // assertSame proves that getInstance hands back the Application object that Robolectric
        // itself created.
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(App.getContext());
        app.initThirdPartySDK();
        assertEquals("umeng_key_placeholder", UMConfigure.sAppkey);
        assertEquals("huawei", UMConfigure.sChannel);
        assertEquals(CoordType.GCJ02, SDKInitializer.getCoordType());
        assertNotNull(app.locationService);
    }
}
