/*
 * Hosts PrintAlbumFragment under a white toolbar with a black centered title and a black back
 * icon. start packs the order id into the Intent, and initFragment passes it to a new fragment and
 * adds that fragment to the container. It then builds the album component around the fragment and
 * injects this activity. Creating the presenter during that injection is what binds the presenter
 * to the fragment as its view.
 */
package com.cyrotec.ftthemepark.album.printalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ContextThemeWrapper;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.parkdetail.StrategyListFragment;

import javax.inject.Inject;

/**
 * @Description: 可冲印照片的Activity
 */

public class PrintAlbumlActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * Intent extra key shared by start and initFragment.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    /**
     * Filled by PrintAlbumlActivityMembersInjector. The field is package-private so the injector
     * in this package can assign it.
     */
    @Inject
    PrintAlbumPresenter presenter;

    public static void start(ContextThemeWrapper context, String orderId) {
        Intent intent = new Intent(context, PrintAlbumlActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("可冲印照片");
        ActivityUtils.addPayActs(this);
        setToolbarBackground(R.color.white);

        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        setTitleCenterColor(ContextCompat.getColor(PrintAlbumlActivity.this, R.color.black));
        setNavigationIcon(R.mipmap.back_black);
        // The fragment must exist before AlbumModule is built, because the module receives it as
        // the view.
        PrintAlbumFragment fragment = PrintAlbumFragment.newInstance(orderId);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,fragment,R.id.container, StrategyListFragment.TAG);

        // Injection constructs PrintAlbumPresenter with the fragment as its view, and that
        // constructor calls the fragment's setPresenter.
        getApiServiceComponent()
                .albumComponent(new AlbumModule(fragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int resultCode, String msg) {

    }
}
