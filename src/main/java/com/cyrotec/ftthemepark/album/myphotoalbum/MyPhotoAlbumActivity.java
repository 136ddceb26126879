/*
 * Hosts the photo album screen: two pages in a ViewPager, albums not yet bought and albums bought,
 * kept in step with a tab bar. Page setup waits for login; a user who is not logged in is sent to
 * login, and a LoginBean event received over EventBus triggers the setup. Intent extras choose the
 * source passed to the first page, a url it should load and the tab to open, and each static start
 * method sets one of them. The presenter is injected once per fragment through its own
 * AlbumModule.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.popup.ActionTipPopup;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;
import com.cyrotec.ftthemepark.widget.tablayout.CustomTabEntity;
import com.cyrotec.ftthemepark.widget.tablayout.OnTabSelectListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPhotoAlbumActivity extends BaseToolBarActivity
        implements DataErrDelegate, Toolbar.OnMenuItemClickListener {
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_INDEX = "index"; // 打开后要选中的标签页索引

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Read from EXTRA_SOURCE in initFragment and passed to NotBuyFragment; 0 when absent.
     */
    private int source = 0;
    private String[] titles;
    int tabIndex = 0;
    /**
     * Filled from titles; selectTab checks indexes against it, so it also tells whether the pages
     * exist yet.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private NotBuyFragment notBuyFragment;
    private AlreadyBuyFragment alreadyBuyFragment;

    private ActionTipPopup loginPopup;
    private boolean pendingLoginPopup = false; // 是否待显示登录提示框

    /**
     * Injected twice in initTabsAndPager; the field keeps the instance from the last injection,
     * the one built for notBuyFragment.
     */
    @Inject
    AlbumPresenterImpl presenter;


    private void initTabsAndPager() {
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new CustomTabEntity(titles[i], 0, 0));
        }

        // The url extra is overwritten with an empty string after reading, so later reads of this
        // intent find no url to load again.
        String url = null;
        int index = -1;
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
            intent.putExtra(EXTRA_URL, "");
            index = intent.getIntExtra(EXTRA_INDEX, -1);
        }

        // List order fixes the tab indexes: 0 is the not-bought page and 1 the bought page, which
        // startByIndex, showAlreadyBuyTab and showNotBuyTab rely on.
        notBuyFragment = NotBuyFragment.newInstance(url, source);
        alreadyBuyFragment = new AlreadyBuyFragment();

        fragments.add(notBuyFragment);
        fragments.add(alreadyBuyFragment);

        getApiServiceComponent()
                .albumComponent(new AlbumModule(alreadyBuyFragment))
                .inject(this);
        getApiServiceComponent()
                .albumComponent(new AlbumModule(notBuyFragment))
                .inject(this);


        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages alive while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabData(tabEntities);
        // The tab listener and the page listener update each other, so a tap or a swipe leaves
        // both showing the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }

        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // -1, the default, means no extra was given and the first tab stays selected.
        if (index >= 0) {
            selectTab(index);
        }
    }

    private void initAlbumPage() {
        // Titles must be loaded before initTabsAndPager, which builds one tab per title and also
        // reads titles for the page titles.
        titles = getResources().getStringArray(R.array.photo_album);
        initTabsAndPager();

        toolbar.inflateMenu(R.menu.menu_scan);
        toolbar.setOnMenuItemClickListener(this);
    }

    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        public FragmentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_photo_album;
    }

    @Override
    public void initFragment(Bundle bundle) {
        setTitleCenter(getString(R.string.my_photo_album));

        // Registers before the login check, so a LoginBean event received after sending the user
        // to login reaches onEvent.
        EventBus.getDefault().register(this);

        source = getIntent().getIntExtra(EXTRA_SOURCE, 0);

        loginPopup = new ActionTipPopup();
        // Not logged in: open the login screen and set the popup flag half a second later unless
        // the page was built by then, so onResume shows the prompt when the user comes back.
        if (!isLoginNoStartLogin()) {
            LoginActivity.launch(this);
            // 延迟标记，待返回页面时再弹出登录提示框
            new Handler().postDelayed(() -> pendingLoginPopup = tabEntities.isEmpty(), 500);
        } else {
            initAlbumPage();
            AnalyticsUtils.trackEvent(this, "photoShowAlbum");
        }

    }

    public static void startBySource(Context context, int source) {
        Intent intent = new Intent(context, MyPhotoAlbumActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);

        context.startActivity(intent);
    }

    public static void startByUrl(Context context, String url) {
        Intent intent = new Intent(context, MyPhotoAlbumActivity.class);
        intent.putExtra(EXTRA_URL, url);

        context.startActivity(intent);
    }

    public static void startByIndex(Context context) {
        Intent intent = new Intent(context, MyPhotoAlbumActivity.class);
        intent.putExtra(EXTRA_INDEX, 1);

        context.startActivity(intent);
    }

    @Override
    public void onError(int taskId, String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Every posted object reaches this subscriber; only LoginBean acts, dropping the pending
     * prompt and building the page if it is not built yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof LoginBean) {
            pendingLoginPopup = false;
            loginPopup.dismiss();
            if (tabEntities.isEmpty()) {
                initAlbumPage();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            ScanActivity.start(this);
            AnalyticsUtils.trackEvent(this, "photoAlbumTopRightScan");
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A url delivered to the running activity is handed to the existing not-bought page. It is
        // ignored when empty, or when the page has not been built yet, as before login.
        if (intent == null) {
            return;
        }

        String url = intent.getStringExtra(EXTRA_URL);
        intent.putExtra(EXTRA_URL, "");
        if (notBuyFragment != null && ! TextUtils.isEmpty(url)) {
            notBuyFragment.loadFromUrl(url);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AnalyticsUtils.trackEvent(this, "photoShowAlbum");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the prompt once per flag set, since the flag is always false after this; the
        // prompt's action reopens login.
        if (pendingLoginPopup) {
            loginPopup.show(this, toolbar, () -> {
                        LoginActivity.launch(this);
                    }
            );
            pendingLoginPopup = !pendingLoginPopup;
        }
    }

    /**
     * Switches to a page and reloads it; both fragments exist only after initAlbumPage has run.
     */
    public void showAlreadyBuyTab() {
        selectTab(1);
        alreadyBuyFragment.reloadAlbums();
    }

    public void showNotBuyTab() {
        selectTab(0);
        notBuyFragment.reloadData();
    }

    /**
     * Out-of-range indexes, including any given before the tabs are built, are ignored.
     */
    private void selectTab(int index) {
        if (index >= 0 && index < tabEntities.size()) {
            tabLayout.setCurrentTab(index);
            viewPager.setCurrentItem(index);
        }
    }

}
