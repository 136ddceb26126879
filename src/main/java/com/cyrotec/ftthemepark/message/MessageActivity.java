package com.cyrotec.ftthemepark.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.message.di.MessageModule;
import com.cyrotec.ftthemepark.message.mvp.MessageTabView;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;
import com.cyrotec.ftthemepark.widget.tablayout.CustomTabEntity;
import com.cyrotec.ftthemepark.widget.tablayout.OnTabSelectListener;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消息列表
 */
public class MessageActivity extends StatisticalBaseActivity
        implements DataErrDelegate, MessageTabView{

    private ThemeParkApplication app;

    @BindView(R.id.tab_layout)
    protected CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;

    private PublicMessageFragment publicMessageFragment;

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FEEDBACK_LIST_ENTITY = "FeedBackListEntity";

    private int selectedTab = 1;
    private String[] titles = {"活动消息", "个人消息"};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private NotificationManager notificationManager;

    /**
     * 跳转到电子钱包的交易详情页面
     */
    private void openWalletTransactionDetail(String id){
        Intent toMain = new Intent();
        String walletIndexPath = app.getCacheData("wallet_index_file_path", "") + "";
        String whereto = "file://"+walletIndexPath+"#/transactiondetail?from=payCode&id="+id;
        toMain.setClass(MessageActivity.this, WalletH5Activity.class);
        toMain.putExtra("url", whereto);
        startActivity(toMain);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        app = ThemeParkApplication.getInstance();

        setTitleCenter(getString(R.string.message_title));
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        titleRight.setText(R.string.message_all_read);
        titleRight.setVisibility(View.INVISIBLE);
        titleRight.setTextColor(Color.parseColor("#3A98FF"));

        PersonMessagePageFragment messagePageFragment = PersonMessagePageFragment.newInstance();
        publicMessageFragment = PublicMessageFragment.newInstance();

        getApiServiceComponent()
                .messageComponent(new MessageModule(messagePageFragment, publicMessageFragment))
                .inject(this);

        titleRight.setOnClickListener(view -> {
            int currentItem = viewPager.getCurrentItem();
            if(currentItem == 1){
                messagePageFragment.markAllRead();
            }
            AnalyticsUtils.trackEvent(this, "messageAllReaded");
        });

        fragments.add(publicMessageFragment);
        fragments.add(messagePageFragment);

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new CustomTabEntity(titles[i], 0, 0));

        }
        viewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                if(position == 1 && !isLogin()){
                    tabLayout.setCurrentTab(0);
                    viewPager.setCurrentItem(0, true);
                } else {
                    titleRight.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                titleRight.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                if(position == 1 && !isLogin()){
                    tabLayout.setCurrentTab(0);
                    viewPager.setCurrentItem(0, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

        toolbar.setNavigationOnClickListener(view -> {
            if (publicMessageFragment != null) {
                publicMessageFragment.markAllRead();
            }
            finish();
        });
    }

    @Override
    public void onError(int code, String msg) {
        if (code == -2){
            finish();
        }

        showSnackBarTip(code, msg);
    }

    @Override
    public void showFragment(Fragment fragment, int unreadCount){
        if(fragment instanceof PublicMessageFragment){
            tabLayout.hideMsg(0);
            tabLayout.setMsgMargin(0, 3, -16);
            if(unreadCount > 0){
                tabLayout.showDot(0);
            }

        } else {
            tabLayout.showMsg(1, unreadCount);
            tabLayout.setMsgMargin(1, 3, -10);
            if(unreadCount <= 0){
                tabLayout.hideMsg(1);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageActivity.class);
        intent.setAction("com.cyrotec.ftthemepark.msgModule");
        context.startActivity(intent);
    }

    @Inject
    PersonMessagePresenterImpl messagePresenter;
    @Inject
    PublicMessagePresenterImpl statisticsPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter{

        public MessagePagerAdapter(FragmentManager fm) {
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
}
