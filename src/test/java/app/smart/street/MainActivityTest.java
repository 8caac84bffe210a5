/*
 * Drives MainActivity under Robolectric. Each test clears share_data, starts the activity and
 * idles the main looper so that posted work has finished. It then checks which tab fragment is
 * shown, the indicators and the tab background, the fragment count after recreation, keyboard
 * hiding and the ad container. The ad tests write the ad keys and call initThirdPartySDK before
 * the activity opens.
 */
package app.smart.street;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.smart.street.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** App keeps its first context for the whole run, so the settings carry over between tests. */
    @Before
    public void clearSettings() {
        // commit clears the file synchronously, so no setting from an earlier test reaches
        // start().
        App.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper lets pending fragment transactions and AdSdk's posted answers run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ViewGroup screen(MainActivity main) {
        // android.R.id.content is the frame that holds the layout and any view added with
        // addContentView.
        return main.findViewById(android.R.id.content);
    }

    @Test
    public void opensOnTravelTabWithoutAds() {
        MainActivity main = start();
        assertTrue(main.homeFragment.isHidden());
        assertFalse(main.travelFragment.isHidden());
        assertTrue(main.mineFragment.isHidden());
        assertEquals(View.GONE, main.adLayout.getVisibility());
        // One child means that no full-screen ad was added next to the layout.
        assertEquals(1, screen(main).getChildCount());
    }

    @Test
    public void eachTabShowsItsFragmentIndicatorAndBackground() {
        MainActivity main = start();
        // The arrays are parallel: index i gives one tab's button, its background, its fragment
        // and its indicator. The location tab pairs with homeFragment and bg_tab0, wo with
        // mineFragment and bg_tab_2, and ar with travelFragment and bg_tab1.
        int[] tabs = {R.id.rb_main_location, R.id.rb_main_wo, R.id.rb_main_ar};
        int[] backgrounds = {R.mipmap.bg_tab0, R.mipmap.bg_tab_2, R.mipmap.bg_tab1};
        Fragment[] fragments = {main.homeFragment, main.mineFragment, main.travelFragment};
        ImageView[] indicators = {main.mTabIv0, main.mTabIv2, main.mTabIv1};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tabs.length; j++) {
                // After tab i is clicked, exactly fragment i is shown and only indicator i is
                // visible.
                assertEquals(i == j, !fragments[j].isHidden());
                assertEquals(i == j, indicators[j].getVisibility() == View.VISIBLE);
            }
            // getCreatedFromResId tells which drawable resource the tab bar's background was built
            // from.
            assertEquals(backgrounds[i], shadowOf(main.mTabLayout.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void recreatedActivityKeepsOneFragmentPerTab() {
        // setup takes the activity through create, start and resume; recreate then destroys it and
        // rebuilds it from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_main_wo).performClick();
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Three fragments after recreation means that the restored fragments were not added a
        // second time.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        // The wo tab that was selected before recreation is still the one shown.
        assertFalse(main.mineFragment.isHidden());
        main.findViewById(R.id.rb_main_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only homeFragment may be visible, so a stray extra fragment that is still shown
            // would fail this check.
            assertEquals(fragment == main.homeFragment, !fragment.isHidden());
        }
    }

    /** Robolectric's input method manager is never active; a shown keyboard makes this one active. */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethodManager extends ShadowInputMethodManager {
        @Implementation
        protected boolean isActive() {
            return isSoftInputVisible();
        }
    }

    @Test
    @Config(shadows = ActiveInputMethodManager.class)
    public void hideKeyboardHidesShownKeyboard() {
        MainActivity main = start();
        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing the keyboard makes the shadowed manager report itself active before hideKeyboard
        // runs.
        imm.showSoftInput(main.mMenuRg, 0);
        main.hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void adsOnShowBannerAndFullScreenAd() {
        SPUtils.setParam("isAd", "1");
        // Without adAppid the banner stays hidden, as the next test shows, so this app id is what
        // lets the loads succeed.
        SPUtils.setParam("adAppid", "app1");
        SPUtils.setParam("adBannerAd", "banner1");
        SPUtils.setParam("adFullAd", "full1");
        App.getInstance().initThirdPartySDK();
        MainActivity main = start();
        // Two children: the layout, plus the full-screen ad added on top of it.
        assertEquals(2, screen(main).getChildCount());
        assertEquals(View.VISIBLE, main.adLayout.getVisibility());
        // Clicking the placeholder banner closes it, which hides the container and removes the
        // view.
        main.adLayout.getChildAt(0).performClick();
        assertEquals(View.GONE, main.adLayout.getVisibility());
        assertEquals(0, main.adLayout.getChildCount());
    }

    @Test
    public void bannerStaysHiddenWhenAdSdkWasNotStarted() {
        // No adAppid is stored, so the ad SDK is not started and the banner load answers with an
        // error.
        SPUtils.setParam("isAd", "1");
        SPUtils.setParam("adBannerAd", "banner1");
        App.getInstance().initThirdPartySDK();
        MainActivity main = start();
        assertEquals(View.GONE, main.adLayout.getVisibility());
        assertEquals(0, main.adLayout.getChildCount());
    }
}
