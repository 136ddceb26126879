/*
 * Hosts the member center screen. It styles the toolbar and status bar, adds MemberCenterFragment
 * to the container, then builds the member center Dagger graph with that fragment as the view and
 * injects the presenter field. A result code of 1 from a launched activity tells the fragment to
 * reload the member level. Errors reported through DataErrDelegate become a snackbar tip.
 */
package com.cyrotec.ftthemepark.membercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterModule;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterPresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * @Description 会员
 */
public class MemberCenterActivity extends StatisticalBaseActivity implements DataErrDelegate {

    @Inject
    MemberCenterPresenterImpl presenter;

    private MemberCenterFragment memberCenterFragment;

    /**
     * Starts the screen by explicit class; the intent also carries an action string.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MemberCenterActivity.class);
        intent.setAction("com.cyrotec.ftthemepark.memberInfo");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_no_shadow;
    }

    @Override
    public void initFragment(Bundle bundle) {
        titleCenter.setText(R.string.member_center_title);
        setTitleCenterColor(ContextCompat.getColor(this,R.color.white));
        setNavigationIcon(R.mipmap.back);
        toolbar.setBackground(ContextCompat.getDrawable(this, R.mipmap.member_center_tool));
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c_e6c57f), 0);

        // The fragment must exist before the module is built, because MemberCenterModule receives
        // it as the view the presenter reports to.
        memberCenterFragment = MemberCenterFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager, memberCenterFragment, R.id.container, MemberCenterFragment.TAG);

        // Injection happens after the fragment has been added, and the injected presenter is held
        // in the field.
        getApiServiceComponent().memberCenterComponent(new MemberCenterModule(memberCenterFragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this, "levelMember");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 1 reloads the level, whatever the request code. Both
        // MemberCenterFragment and MemberUpgradeFragment start IdCheckActivity for a result, and
        // those results pass through here.
        if(resultCode == 1){
            memberCenterFragment.refreshCurrentLevel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onError(int errCode, String message) {
        showSnackBarTip(errCode, message);
    }
}
