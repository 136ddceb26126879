/*
 * Base activity that every screen here extends. onCreate inflates the subclass layout, gets the
 * application singleton and its HttpManager, registers the activity with ActivityUtils and binds
 * annotated views, so subclasses can use those fields once super.onCreate returns. The screen is
 * held to portrait with a fixed font scale, and pauses and resumes are reported to MobclickAgent.
 * Helpers check the cached login and show snackbars and toasts.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 基础Activity
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    public ThemeParkApplication mFTThemeParkApplication;

    //统一Control管理
    public HttpManager mProControlData;

    //管理fragment
    protected FragmentManager mFragmentManager;

    /**********************管理Activity生命周期********************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, because binding looks up views in
        // the inflated hierarchy.
        setContentView(getLayoutResId());

        mFTThemeParkApplication = ThemeParkApplication.getInstance();

        mProControlData = mFTThemeParkApplication.getProControlData();

        mFragmentManager = getSupportFragmentManager();

        // Registered under its simple class name, the same key onDestroy passes to removeActivity.
        ActivityUtils.addActivity(getClass().getSimpleName(),this);

        /**
         * 绑定。
         */
        ButterKnife.bind(this);
    }

    /**
     * Layout resource id that onCreate inflates before any other setup.
     */
    public abstract int getLayoutResId();

    //绘制Fragment实例
    public abstract void initFragment(Bundle savedInstanceState);

    /**
     * super is not called, so nothing is written into outState and a recreated activity gets no
     * saved view or fragment state from here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不调用super，不保存实例状态
    }

    /**
     *  限制字体大小不随系统设置而改变
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh Configuration reset with setToDefaults has font scale 1, so applying it on every
        // call keeps text sizes fixed whatever the system font setting.
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    @Override
    protected void onResume() {
        //设置为竖屏
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityUtils.removeActivity(getClass().getSimpleName());
    }

    protected boolean isLogin(){
        //判断是否非空跳转登录
        String login_id = (mFTThemeParkApplication.getCacheData("login_id","0") + "");
        String login_phone = (mFTThemeParkApplication.getCacheData("login_phone","0") + "");
        if("0".equals(login_id) || "0".equals(login_phone)){
            showSnackbatTipAction(R.string.no_login, R.string.login_go_str, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(BaseAppCompatActivity.this,LoginActivity.class);
                    startActivity(intent);
                }
            });
            return false;
        }
        return true;
    }
    //////////////////////////////showSnackbatTip/////////////////////////////
    /**
     * 找到rootView
     */
    public View getRootView(){
        // First child of the content frame, which is the root of the layout set in onCreate; all
        // three snackbar helpers anchor to it.
        return ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showSnackbarTip(int resId){
        Snackbar.make(getRootView(), resId, android.support.design.widget.Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackbarTip(String strId){
        Snackbar.make(getRootView(), strId, android.support.design.widget.Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackbatTipAction(int resId,int actionResId , View.OnClickListener clickListener){
        // setDuration replaces the LENGTH_SHORT given to make, and clickListener runs when the
        // action is tapped.
        Snackbar.make(getRootView(), resId, android.support.design.widget.Snackbar.LENGTH_SHORT).setAction(actionResId, clickListener).setDuration(0).show();
    }

    /////////////////////////showToast//////////////////////////////////////
    public void showToastTip(int msgId){
        Toast.makeText(getApplicationContext(), msgId , Toast.LENGTH_SHORT).show();
    }

    public void showToastTip(String msg){
        Toast.makeText(getApplicationContext(), msg , Toast.LENGTH_SHORT).show();
    }


}
