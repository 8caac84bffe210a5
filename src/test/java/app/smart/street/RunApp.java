/*
 * Prints instead of asserting, so it never fails on the screen's state. The output lists each tab
 * fragment's visibility, then the indicators in the order 0, 1, 2, then the ad container.
 */
package app.smart.street;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: Robolectric creates App from the manifest, then this starts
 * the third-party SDKs, launches MainActivity and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        // The SDKs are started before the activity, so the activity's ad setup finds them already
        // running.
        App.getInstance().initThirdPartySDK();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling runs pending fragment transactions and ad answers, so the printed state is
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("home fragment shown: " + !main.homeFragment.isHidden());
        System.out.println("travel fragment shown: " + !main.travelFragment.isHidden());
        System.out.println("mine fragment shown: " + !main.mineFragment.isHidden());
        System.out.println("tab indicators shown: " + (main.mTabIv0.getVisibility() == View.VISIBLE)
                + " " + (main.mTabIv1.getVisibility() == View.VISIBLE) + " " + (main.mTabIv2.getVisibility() == View.VISIBLE));
        System.out.println("ad container shown: " + (main.adLayout.getVisibility() == View.VISIBLE));
    }
}
