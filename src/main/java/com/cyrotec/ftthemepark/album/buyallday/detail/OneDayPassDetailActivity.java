/*
 * Hosts the one-day pass detail screen. start puts the order id into the launching Intent;
 * initFragment styles the toolbar, reads the id back, adds a OneDayPassDetailFragment built with
 * it, and then injects this activity through an AlbumModule made from that fragment, which fills
 * the presenter field.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ContextThemeWrapper;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.parkdetail.StrategyListFragment;

import javax.inject.Inject;

public class OneDayPassDetailActivity extends BaseToolBarActivity implements DataErrDelegate {

    public static final String EXTRA_ORDER_ID = "order_id";

    @Inject
    OrderDetailPresenterImpl presenter;

    /**
     * initFragment dereferences getExtras() directly, so the activity expects to be launched with
     * the extra this method sets under EXTRA_ORDER_ID.
     */
    public static void start(ContextThemeWrapper context, String orderId){
        Intent intent = new Intent(context,OneDayPassDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle bundle) {
        setTitleCenter(R.string.od_title);
        String orderId = getIntent().getExtras().getString(EXTRA_ORDER_ID);
        ActivityUtils.addPayActs(this);
        setToolbarBackground(R.color.white);
        setTitleCenterColor(ContextCompat.getColor(this,R.color.black));
        setNavigationIcon(R.mipmap.back_black);

        OneDayPassDetailFragment fragment = OneDayPassDetailFragment.newInstance(orderId);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, StrategyListFragment.TAG);

        // Injection comes after the fragment is created because the fragment itself is passed to
        // AlbumModule.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int code, String errorMsg) {
    }
}
