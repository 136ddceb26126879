/*
 * Hosts ActivationComboFragment for one order. start puts the order id into the Intent, and
 * initFragment reads it back and creates the fragment with it. It then injects this activity's
 * presenter through an AlbumModule built from that fragment and adds the fragment to the
 * container. The activity also registers itself with ActivityUtils.addPayActs, and the fragment
 * calls ActivityUtils.exitPayActs after a successful activation.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;

import javax.inject.Inject;

public class ActivationComboActivity extends BaseToolBarActivity implements DataErrDelegate{

    @Inject
    ActivationPresenter presenter;

    public static final String EXTRA_ORDER_ID = "orderid";
    public static final String EXTRA_PIC_URL = "picurl";
    public static final String EXTRA_PACK_ID = "packid";

    public static void start(Context context, String orderId){
        Intent intent = new Intent(context,ActivationComboActivity.class);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("");
        Intent intent = getIntent();
        // Without an intent nothing is set up: no fragment is added and presenter stays unset.
        if (intent == null) return;
        ActivityUtils.addPayActs(this);
        String orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        ActivationComboFragment beforeBuyAlbumFragment = ActivationComboFragment.newInstance(orderId);
        // The module is built from the fragment, so the fragment must exist before this injection
        // runs.
        getApiServiceComponent().albumComponent(new AlbumModule(beforeBuyAlbumFragment)).inject(this);

        ActivityUtils.addFragmentToActivity(mFragmentManager,beforeBuyAlbumFragment,R.id.container, ActivationComboFragment.TAG);
    }

    @Override
    public void onError(int requestCode, String msg) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

}
