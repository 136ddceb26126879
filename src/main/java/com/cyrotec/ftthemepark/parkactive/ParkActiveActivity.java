/*
 * Hosts ParkActiveFragment in the base layout, titled with the "title" Intent extra. It also wires
 * the presenter through Dagger with a module built from that fragment. The fragment forwards item
 * clicks here through OnContentListener. Each click cancels the notification with the item's id
 * and opens the detail screen with its URL and name. When the data-error callback gets a
 * not-logged-in code, the screen closes.
 */
package com.cyrotec.ftthemepark.parkactive;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveModule;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveBean;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenter;
import com.cyrotec.ftthemepark.parkactivedetail.ParkActiveDetailActvity;

import javax.inject.Inject;

/**
 * description：景区活动 {@link ParkActiveFragment} activity
 */

public class ParkActiveActivity extends StatisticalBaseActivity implements DataErrDelegate,
    ParkActiveFragment.OnContentListener{

    /**
     * Written directly by ParkActiveActivity_MembersInjector during inject(this), so it cannot be
     * private.
     */
    @Inject
    ParkActivePresenter presenter;
    private NotificationManager notificationManager;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Fetched here so onActListClick can cancel notifications later.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String title = getIntent().getStringExtra("title");
        setTitleCenter(title);
        ParkActiveFragment fragment = ParkActiveFragment.newInstance();
        // 添加fm
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, ParkActiveFragment.TAG);
        // The module is constructed from the fragment, so the fragment must be created before this
        // injection runs.
        getApiServiceComponent().parkActiveComponent(new ParkActiveModule(fragment)).inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(int errorCode, String message) {
        // -2: 未登录
        if (errorCode == -2){
            // finish() does not return early, so the snackbar below is still shown for -2.
            this.finish();
        }
        showSnackBarTip(errorCode,message);
    }

    @Override
    public void onActListClick(ParkActiveBean.ActListEntity actListEntity) {

        // If isContented() is false, no detail screen opens and a -101 tip with error_str is shown
        // instead.
        if(mApplication.isContented()){

            //点击取消推送
            notificationManager.cancel(actListEntity.getId());

            Intent intent = new Intent(this, ParkActiveDetailActvity.class);
            intent.putExtra("actUrl",actListEntity.getActUrl());
            intent.putExtra("actName",actListEntity.getActName());

            startActivity(intent);
        }else{
            showSnackBarTip(-101, R.string.error_str);
        }


    }
}
