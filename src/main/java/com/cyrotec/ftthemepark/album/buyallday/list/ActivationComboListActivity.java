/*
 * Hosts the list of packages that can be activated. It sets the title, registers itself with
 * ActivityUtils and creates the list fragment. It then injects its presenter through an
 * AlbumModule built around that fragment and places the fragment in the container.
 */
package com.cyrotec.ftthemepark.album.buyallday.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;

import javax.inject.Inject;

/**
 * 激活套餐页
 */
public class ActivationComboListActivity  extends BaseToolBarActivity implements DataErrDelegate {
    @Inject
    BuyAllDayListPresenter presenter;


    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, ActivationComboListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.active_combo_list);
        ActivityUtils.addPayActs(this);
        ActivationComboListFragment fragment = ActivationComboListFragment.newInstance();

        // The fragment must exist before this call because AlbumModule is constructed with it.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,ActivationComboListFragment.TAG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errCode, String msg) {

    }
}
