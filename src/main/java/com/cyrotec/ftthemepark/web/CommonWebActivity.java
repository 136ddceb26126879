/*
 * Shared activity for showing a web page. start and startWithTitle put the URL and an optional
 * title into the intent. initFragment reads these, plus an optional js_name extra, and adds a
 * CommonWebFragment under its TAG2. Page titles come back through TitleCallback. Back presses go
 * to the fragment first.
 */
package com.cyrotec.ftthemepark.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;

/**
 * @Description:加载网页的统一Activity
 */

public class CommonWebActivity extends StatusImmersionBaseActivity implements CommonWebBaseFragment.TitleCallback {


    public static final String TITLE_KEY = "title";
    /**
     * CommonWebActivity的TAG标识
     */
    public static final String TAG = CommonWebActivity.class.getSimpleName();

    private CommonWebFragment webFragment;
    private String title;

    /**
     * Hides the native title bar when HostUrlUtil.isExistH5Title accepts the URL, and shows it
     * otherwise.
     */
    private void updateTitleBar(String url) {
        if (HostUrlUtil.isExistH5Title(url)) {
            showTitleBar(false);
        } else {
            showTitleBar(true);
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context,CommonWebActivity.class);
        intent.putExtra(CommonWebBaseFragment.URL_KEY, url);
        context.startActivity(intent);
    }

    /**
     * A title passed here stays fixed, because onTitleReceived ignores page titles while this
     * extra is non-empty.
     */
    public static void startWithTitle(Context context,String title,String url) {
        Intent intent = new Intent();
        intent.setClass(context,CommonWebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(CommonWebBaseFragment.URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String url = getIntent().getStringExtra(CommonWebBaseFragment.URL_KEY);
        // Neither start helper sets js_name; callers who need it must add the extra themselves,
        // and null is passed on when it is absent.
        String jsName = getIntent().getStringExtra("js_name");
        title = getIntent().getStringExtra(TITLE_KEY);

        updateTitleBar(url);

        setTitleCenter(title);

        webFragment = CommonWebFragment.newInstance(url,jsName);
        ActivityUtils.addFragmentToActivity(mFragmentManager,webFragment,R.id.container,CommonWebFragment.TAG2);

    }

    /**
     * 关闭网页
     */
    protected void closeWeb() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // A false return from goBack closes the page through closeWeb, which subclasses may
        // override. The default back handling runs only when no fragment exists.
        if(webFragment != null){
            if(!webFragment.goBack()){
                closeWeb();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // Example: after start, title is null, so every title the page reports replaces the
        // toolbar text; after startWithTitle with a non-empty title, reported titles are dropped.
        if(TextUtils.isEmpty(this.title)){
            setTitleCenter(title);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }
}
