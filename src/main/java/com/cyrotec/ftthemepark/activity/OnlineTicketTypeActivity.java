/*
 * Hosts the online ticket-type selection screen. When the base activity calls initFragment, it
 * registers itself through ActivityUtils.addPayActs and sets the toolbar title. It then builds an
 * OnlineTicketTypeFragment from the intent's "date", "tips" and "parkId" string extras and places
 * it in R.id.container. Messages passed to onError are shown as a snackbar tip.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.OnlineTicketTypeFragment;

/**
 * @Description: 在线购票选票界面
 */
public class OnlineTicketTypeActivity extends BaseToolAppCompatActivity implements OnErrorListener {

    private OnlineTicketTypeFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        initToolBar();
        // step into onlineTicket fragment
        mFragment = OnlineTicketTypeFragment.newInstance(getIntent().getStringExtra("date"),getIntent().getStringExtra("tips"),getIntent().getStringExtra("parkId"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,mFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of the change being lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void initToolBar() {
        titleCenter.setText("在线购票");
    }

    @Override
    public void onError(String message) {
        showSnackbarTip(message);
    }
}
