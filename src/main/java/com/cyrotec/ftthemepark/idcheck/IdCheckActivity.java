/*
 * Hosts the identity-check screen. It sets the centred title and adds an IdCheckFragment to the
 * container. It then builds the component with an IdCheckModule made from that same fragment and
 * injects presenter. Finally it records an analytics event that depends on whether the screen came
 * from the member flow.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckModule;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * 验证证件的Activity
 */

public class IdCheckActivity extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    IdCheckPresenter presenter;

    /**
     * Puts no EXTRA_FROM_MEMBER extra, so a screen opened this way reads the flag as false in
     * initFragment.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, IdCheckActivity.class);
        context.startActivity(starter);
    }

    public static final String EXTRA_FROM_MEMBER = "from_member";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.idcard_title);
        boolean fromMember = getIntent().getBooleanExtra(EXTRA_FROM_MEMBER, false);
        IdCheckFragment idCheckFragment = IdCheckFragment.newInstance(fromMember);

        ActivityUtils.addFragmentToActivity(mFragmentManager, idCheckFragment, R.id.container,
                IdCheckFragment.TAG);

        // Injection runs only after the fragment is added, so presenter is set only once this line
        // completes.
        getApiServiceComponent().idCheckComponent(new IdCheckModule(idCheckFragment)).inject(this);
        if (fromMember) {
            AnalyticsUtils.trackEvent(this, "levelPerfectInfo");
        } else {
            AnalyticsUtils.trackEvent(this, "perfectInfo");
        }
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // Code -2 finishes the activity, but the snackbar tip below is still shown for it.
        if (errCode == -2) {
            finish();
        }
        showSnackBarTip(errCode, errMessage);
    }
}
