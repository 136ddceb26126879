/*
 * Hosts the guide pager screen: it reads a boolean show-mode flag from the launching intent,
 * defaulting to false, and hands it to a GuidePageFragment placed in the layout's container view.
 */
package com.cyrotec.ftthemepark.start.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

public class GuidePageActivity extends BaseNoToolBarActivity {

    /**
     * Intent key for the show-mode flag; start() never sets it, so an activity launched through
     * start() always runs the fragment in the non-show mode.
     */
    public static final String EXTRA_SHOW_MODE = "show_mode";

    public static void start(Context context){
        Intent intent = new Intent(context,GuidePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBar(this);
        boolean showMode = getIntent().getBooleanExtra(EXTRA_SHOW_MODE, false);
        GuidePageFragment guidePageFragment = GuidePageFragment.newInstance(showMode);
        ActivityUtils.addFragmentToActivity(mFragmentManager,guidePageFragment,R.id.container,GuidePageFragment.TAG);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide_page;
    }
}
