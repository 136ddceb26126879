/*
 * Shows one activity page: the name passed in the intent becomes the centered toolbar title, and
 * the URL passed with it goes to ParkActiveDetailFragment, which loads it in a web view inside the
 * container of the shared base layout.
 */
package com.cyrotec.ftthemepark.parkactivedetail;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;

public class ParkActiveDetailActvity extends BaseToolBarActivity {

    /**
     * These are the intent keys read in initFragment. EXTRA_ACT_URL is also reused as the key for
     * the fragment's argument.
     */
    public static final String EXTRA_ACT_NAME = "actName";
    public static final String EXTRA_ACT_URL = "actUrl";

    private String actName;
    private String actUrl;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        actName = getIntent().getStringExtra(EXTRA_ACT_NAME);
        actUrl = getIntent().getStringExtra(EXTRA_ACT_URL);

        titleCenter.setText(actName);

        titleCenter.setFocusable(true);
        titleCenter.setFocusableInTouchMode(true);

        ParkActiveDetailFragment activeDetailFragment =
                ParkActiveDetailFragment.newInstance(actUrl);

        ActivityUtils.addFragmentToActivity(
                mFragmentManager, activeDetailFragment, R.id.container, ParkActiveDetailFragment.TAG);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
