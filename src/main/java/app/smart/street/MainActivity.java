/*
 * Main screen: a bottom radio group switches among three fragments that share one container and
 * are hidden or shown rather than replaced, so each keeps its views and state while off screen.
 * initData first starts a full-screen ad and a banner ad when APPConfig.isShowAd holds and their
 * ids are stored. It then adds the fragments, or takes back the ones the fragment manager
 * restored, and finally wires the tab listener. currentFragment must always name the fragment on
 * screen, because each tab switch hides it before showing the next.
 */
package app.smart.street;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.kongzue.dialog.v2.CustomDialog;
import app.smart.street.adcontroller.AdController;
import app.smart.street.adcontroller.BannerLoadListener;
import app.smart.street.adcontroller.utils.BannerAdManager;
import app.smart.street.adcontroller.utils.UIUtils;
import app.smart.street.base.BaseActivity;
import app.smart.street.ui.fragment.HomeFragment;
import app.smart.street.ui.fragment.MineFragment;
import app.smart.street.ui.fragment.TravelHomeFragment;
import app.smart.street.ui.viewmodel.BaiduStreetModel;
import app.smart.street.utils.LogUtils;
import app.smart.street.utils.SPUtils;

import butterknife.BindView;

public class MainActivity extends BaseActivity<BaiduStreetModel> {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rg_main_menu)
    RadioGroup mMenuRg;
    @BindView(R.id.rl_tab)
    RelativeLayout mTabLayout;
    @BindView(R.id.iv_tab0)
    ImageView mTabIv0;
    @BindView(R.id.iv_tab1)
    ImageView mTabIv1;
    @BindView(R.id.iv_tab2)
    ImageView mTabIv2;
    @BindView(R.id.rl_ad)
    RelativeLayout adLayout;

    /**
     * Each fragment is created once here and added to the container in initData, or taken back from
     * the fragment manager when it restored them after a rotation or process restore.
     */
    HomeFragment homeFragment = HomeFragment.newInstance("", "");
    MineFragment mineFragment = MineFragment.newInstance("", "");
    TravelHomeFragment travelFragment = TravelHomeFragment.newInstance("", "");
    /**
     * Starts as the travel fragment because that is the one initData leaves shown on a fresh
     * start.
     */
    Fragment currentFragment = travelFragment;
    /**
     * Taken in a field initialiser, during construction, and used for every transaction of this
     * activity instance.
     */
    final FragmentManager fm = getSupportFragmentManager();
    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty; this screen does its setup in initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewModel() {

    }

    private String addFriendName;
    /**
     * Kept in a field so onLoadError can hand the same listener to the retry load.
     */
    private BannerLoadListener bannerLoadListener;
    private BannerAdManager bannerAdManager;

    @Override
    protected void initData() {
        // The full-screen ad needs both ads enabled and an id stored under "adFullAd".
        String appId = (String) SPUtils.getParam("adFullAd", "");
        if (APPConfig.isShowAd()) {
            if (!TextUtils.isEmpty(appId)) {
                AdController.getInstance().showFullAd(this, appId);
            }
        }
        String bannerId = (String) SPUtils.getParam("adBannerAd", "");
        if (APPConfig.isShowAd() && !TextUtils.isEmpty(bannerId)) {
            adLayout.setVisibility(View.VISIBLE);
            //计算广告contanier的宽度
            int width = UIUtils.getScreenWidthInPx(activity);
            bannerAdManager = new BannerAdManager(this, adLayout);
            bannerLoadListener = new BannerLoadListener() {
                @Override
                public void onLoadFinish() {
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadError() {
                    // retryAd starts at 3 and only counts down, so one activity instance makes at
                    // most three reloads after failures; four failures in a row leave the banner
                    // hidden for good. The layout is hidden after each error and shown again only
                    // if a later load finishes.
                    if (retryAd>0){
                        bannerAdManager.loadExpressAd(bannerId, width, 75, bannerLoadListener);
                        retryAd=retryAd-1;
                    }
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdClose() {
                    adLayout.setVisibility(View.GONE);
                }
            };
            //开始加载广告
            bannerAdManager.loadExpressAd(bannerId, width, 75, bannerLoadListener);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        LogUtils.e("initData()");

        // All three fragments are added up front, and only the travel fragment is left shown, to
        // match currentFragment. Fragments restored by the fragment manager are taken back as they
        // are, and currentFragment names the one they left shown.
        if (fm.findFragmentByTag("travel") != null) {
            // Only the travel tag is checked, and the other two tags are cast as found. The loop
            // keeps the last fragment in the manager's list that is not hidden, so currentFragment
            // ends up naming the one left on screen.
            mineFragment = (MineFragment) fm.findFragmentByTag("mine");
            homeFragment = (HomeFragment) fm.findFragmentByTag("home");
            travelFragment = (TravelHomeFragment) fm.findFragmentByTag("travel");
            for (Fragment fragment : fm.getFragments()) {
                if (!fragment.isHidden()) {
                    currentFragment = fragment;
                }
            }
        } else {
            // Each add is a separate commit, and the three run in this order. The tags given here
            // are the ones the restore branch looks up.
            fm.beginTransaction().add(R.id.content, mineFragment, "mine").hide(mineFragment).commit();
            fm.beginTransaction().add(R.id.content, homeFragment, "home").hide(homeFragment).commit();
            fm.beginTransaction().add(R.id.content, travelFragment, "travel").show(travelFragment).commit();
        }

        //添加选中事件
        mMenuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //监听底部导航栏点击操作
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case swaps the tab background, shows the matching indicator image, hides
                // currentFragment and shows its target in one transaction, then updates
                // currentFragment. The location button opens homeFragment, the ar button opens
                // travelFragment and the wo button opens mineFragment. For example, tapping wo
                // while travel is shown hides travel, shows mine and sets currentFragment to mine.
                // Ids not listed change nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_main_location://定位
                        mTabLayout.setBackgroundResource(R.mipmap.bg_tab0);
                        mTabIv0.setVisibility(View.VISIBLE);
                        mTabIv1.setVisibility(View.INVISIBLE);
                        mTabIv2.setVisibility(View.INVISIBLE);
                        fm.beginTransaction().hide(currentFragment).show(homeFragment).commit();
                        currentFragment = homeFragment;
                        break;
                    case R.id.rb_main_ar://创作
                        mTabLayout.setBackgroundResource(R.mipmap.bg_tab1);
                        mTabIv0.setVisibility(View.INVISIBLE);
                        mTabIv1.setVisibility(View.VISIBLE);
                        mTabIv2.setVisibility(View.INVISIBLE);
                        fm.beginTransaction().hide(currentFragment).show(travelFragment).commit();
                        currentFragment = travelFragment;
                        break;
                    case R.id.rb_main_wo://我的
                        mTabLayout.setBackgroundResource(R.mipmap.bg_tab_2);
                        mTabIv0.setVisibility(View.INVISIBLE);
                        mTabIv1.setVisibility(View.INVISIBLE);
                        mTabIv2.setVisibility(View.VISIBLE);
                        fm.beginTransaction().hide(currentFragment).show(mineFragment).commit();
                        currentFragment = mineFragment;
                        break;
                }
            }
        });
    }

    /**
     * These lifecycle overrides only call the superclass and add nothing of their own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Banner retry budget, read and decremented inside the banner listener and never reset.
     */
    private int retryAd=3;
    public void hideKeyboard() {
        // The decor view's window token lets this work whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Hides the keyboard and never opens it. With HIDE_NOT_ALWAYS, a keyboard the user
            // opened explicitly is not hidden.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
