/*
 * Shows a notice page in CommonWebBaseFragment under a title from the intent. start puts the title
 * and url into the intent, and initFragment reads them, sets the toolbar title and adds the
 * fragment. A page title from the fragment is shown only when no title was given. Back presses
 * step through the fragment's web history before the screen closes.
 */
package com.cyrotec.ftthemepark.articledetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.web.CommonWebBaseFragment;
import com.cyrotec.ftthemepark.web.CommonWebFragment;

public class NoticeWebActivity extends StatusImmersionBaseActivity implements CommonWebBaseFragment.TitleCallback {

    public static final String EXTRA_TITLE = "title";
    private CommonWebBaseFragment fragment;
    private String title;

    public static final String TAG = NoticeWebActivity.class.getSimpleName();

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // The url key is a literal rather than a constant, so it must match the read in
        // initFragment.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra(EXTRA_TITLE);

        setTitleCenter(title);

        fragment = CommonWebBaseFragment.newInstance(url);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, CommonWebFragment.TAG2);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    @Override
    public void onTitleReceived(String title) {
        // An intent title always wins, and a page title starting with http is not shown.
        if (TextUtils.isEmpty(this.title) && !title.startsWith("http")) {
            setTitleCenter(title);
        }
    }

    protected void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // With no fragment the default back handling runs. Otherwise the screen closes only when
        // goBack returns false.
        if (fragment == null) {
            super.onBackPressed();
        } else if (!fragment.goBack()) {
            closeActivity();
        }
    }
}
