/*
 * Hosts the ticket ordering screen. It registers itself through ActivityUtils.addPayActs, takes
 * parkId and title from the launching intent, and places an OnlineTicketFragment for that park in
 * the container. Errors reported through OnErrorListener show as a snackbar.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.OnlineTicketFragment;

/**
 * 门票订购入口界面
 */
public class OnlineTicketActivity extends BaseToolAppCompatActivity implements OnErrorListener{

    private String parkId;
    private OnlineTicketFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        parkId = getIntent().getStringExtra("parkId");
        setTitleCenter(getIntent().getStringExtra("title"));
        mFragment = OnlineTicketFragment.newInstance(parkId, null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, mFragment);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, but
        // then the transaction is not kept in that saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onError(String message) {
        showSnackbarTip(message);
    }
}
